/*
 * Holds one process-wide record of the vehicle to check. saveVehicle stores that vehicle's sn and
 * MAC address in XCache under the alive_ keys. checkAliveVehicle, triggered by the wake-up
 * broadcast, reads them back and compares the sn with the cached default vehicle sn. Until
 * saveVehicle has run, the check returns at once on the empty defaults.
 */
package com.quariria.nokey.ui.research.alive

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.cache.XCache
import kotlin.LazyThreadSafetyMode

class AppSurvivor private constructor() {
    private var isAlive = false
    companion object {
        /**
         * Renaming the generated getter to lazyInstance keeps it from clashing on the JVM with the
         * getInstance function below.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSurvivor() }

        fun getInstance(): AppSurvivor = instance
    }


    fun checkAliveVehicle() {
        if (isAlive) {
            LogUtils.logd("AppSurvivor", "i'm alive return")
            return
        }
        // 获取上一次车辆数据，和默认的车辆数据比较
        val lastSn = XCache.getString("alive_sn", "")
        val macAddress = XCache.getString("alive_mac_address", "")
        if (lastSn.isEmpty()) {
            return
        }
        if (macAddress.isEmpty()) {
            return
        }
        val defaultVehicleSn = XCache.getString("default_vehicle_sn", "")
        if (lastSn == defaultVehicleSn) {
        }
    }

    fun saveVehicle(item: VehicleDetailBean) {
        XCache.saveValue("alive_sn", item.sn)
        XCache.saveValue("alive_mac_address", item.macAddress)
    }
}
