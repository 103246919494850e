/*
 * Publishes whether the vehicle detail and settings config together make the smart lock eligible,
 * which marks a batch config sync as needed. Changes from either source are delayed by 200ms. When
 * several come close together, only one check runs, 200ms after the last change. That check reads
 * both sources at run time and hands the result to setValueDataOnlyChange.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.ui.v2.control.BleBondGuideUtil

/**
 * 根据智能锁资格变化，刷新是否需要批量同步控车配置
 * */
class NeedBatchSyncVehicleConfigLiveData(
    private val detailData: LiveData<VehicleDetailBean?>,
    private val vehicleSettingConfigData: LiveData<VehicleSettingConfigBean>,
) : MediatorLiveData<Boolean>() {

    private val tag = "NeedBatchSyncVehicleConfigLiveData"

    /**
     * A single Runnable instance lets scheduleSync cancel the pending check before it posts a new
     * one.
     */
    private val refreshRunnable = Runnable { publishSyncNeeded() }

    init {
        addSource(vehicleSettingConfigData, Observer { scheduleSync() })
        addSource(detailData, Observer { scheduleSync() })
    }

    // 短时间内的多次变化只在最后一次之后 200ms 刷新一次
    private fun scheduleSync() {
        MainHandler.getInstance().removeCallbacks(refreshRunnable)
        MainHandler.getInstance().postDelayed(refreshRunnable, 200L)
    }

    private fun publishSyncNeeded() {
        // Both values are read when the runnable fires, not when it was scheduled, so the latest
        // detail and config are used together.
        val needBatch = needsBatchSync(detailData.value, vehicleSettingConfigData.value)
        setValueDataOnlyChange(needBatch)
    }

    /**
     * The rule lives entirely in BleBondGuideUtil.isSmartLockEligible. This method only passes the
     * two possibly-null values through to it.
     */
    private fun needsBatchSync(
        detail: VehicleDetailBean?,
        configBean: VehicleSettingConfigBean?
    ): Boolean =
        BleBondGuideUtil.isSmartLockEligible(detail, configBean)

}
