/*
 * When the app goes to the background, checks on a single-thread executor whether the current
 * vehicle's Bluetooth address is bonded, and only logs the outcome.
 */
package com.quariria.nokey.component.globalListener

import com.quariria.android.utils.AppExecutors
import com.quariria.android.utils.runBlockingLimitTime
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvironmentService
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokey.app.App
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.network.entity.isAvailableForSmartLock
import com.quariria.nokey.utils.AppStatusObserver
import com.quariria.nokey.utils.VehicleKeyBleHelper

internal class BondCheckListener : AppStatusObserver.AppStatusListener {

    private fun runBondCheck() {
        // The whole check runs inside runBlockingLimitTime with a 1000 ms limit.
        runBlockingLimitTime(timeMillis = 1000L) {
            val currVehicle = App.instance().currentVehicle.value
            // The == true comparison skips both a null vehicle and one not available for smart
            // lock.
            if (currVehicle?.isAvailableForSmartLock() == true) {
                // Bond state is queried only with Bluetooth enabled and all permissions granted;
                // otherwise the log records why it was skipped.
                if (BleTool.isBleEnable(EnvironmentService.appContext) && BleReconnectManager.hasAllBlePermissions()) {
                    val isBonded = VehicleKeyBleHelper.isBonded(EnvironmentService.appContext, currVehicle.macAddress)
                    LogUtils.logd("BleBondLog", "isBleBonded $isBonded")
                } else {
                    LogUtils.logd("BleBondLog", "蓝牙未开启或无蓝牙权限")
                }
            }
        }
    }

    override fun onForeground2() {
    }

    override fun onBackground2() {
        // Hands the check to another thread so the background callback returns without waiting on
        // it.
        AppExecutors.singleExecutor().execute {
            runBondCheck()
        }
    }
}
