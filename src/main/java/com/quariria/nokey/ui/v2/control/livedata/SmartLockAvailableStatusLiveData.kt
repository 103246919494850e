/*
 * Publishes smart-lock eligibility for the current vehicle against the given settings config. A
 * change to the vehicle or the config queues one recompute on the main handler. Several changes
 * close together lead to a single recompute, 200ms after the last one. The recompute also saves,
 * per vehicle serial, whether a BLE bond is needed.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.v2.control.BleBondGuideUtil

/**
 * 监测是否为智能锁有效状态
 */
class SmartLockAvailableStatusLiveData(
    private val vehicleSettingConfigData: LiveData<VehicleSettingConfigBean>,
) : MediatorLiveData<Boolean>() {

    private val tag = "SmartLockAvailableStatusLiveData"

    /**
     * One shared Runnable, so each new change cancels the recompute that is still pending.
     */
    private val refreshRunnable = Runnable { publishAvailability() }

    init {
        addSource(
            vehicleSettingConfigData,
            Observer { scheduleUpdate() },
        )
        addSource(
            App.instance().currentVehicle,
            Observer { scheduleUpdate() },
        )
    }

    // 短时间内的多次变化只在最后一次之后 200ms 刷新一次
    private fun scheduleUpdate() {
        MainHandler.getInstance().removeCallbacks(refreshRunnable)
        MainHandler.getInstance().postDelayed(refreshRunnable, 200L)
    }

    private fun publishAvailability() {
        val vh = App.instance().currentVehicle.value
        val conf = vehicleSettingConfigData.value
        val eligible = BleBondGuideUtil.isSmartLockEligible(vh, conf)

        // The bond flag is saved only when both the vehicle and the config exist. If either is
        // null, the eligibility is still published but nothing is stored.
        if (vh != null && conf != null) {
            BleBondGuideUtil.saveNeedBleBond(vh.sn, eligible)
        }

        setValueData(eligible)
    }
}
