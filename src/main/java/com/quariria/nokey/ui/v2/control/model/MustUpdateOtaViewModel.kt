/*
 * Tracks the current device's vehicle condition and turns it into two flags: whether an update is
 * mandatory and whether a popup is needed. The listener drops events whose serial is not the
 * current one. For a ConditionEvent it updates vehicleInfo on the UI thread and then calls
 * checkOtaStatus, which publishes both flags.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleConditionState
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.utils.RepositoryProvider

class MustUpdateOtaViewModel : AppViewModel() {


    private val databaseLazy by lazy {  RepositoryProvider.getKeyRepository() }

    val vehicleInfo = VehicleConditionState()
    private val vehicleItemLiveData = XVehicleItemLiveData()
    //ota升级状态数据
    private val otaUpdateLiveData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()
    //控制页面是否需要展示弹窗
    private val needsPopupLiveData = CustomMutableLiveData<Boolean>()
    //必须升级
    private val isMustUpdateLiveData = CustomMutableLiveData<Boolean>()
    private val eventListener = object : Observer2() {
        override fun getKey() = "must_update_ota_dialog"
        override fun handleEvent(event: DeviceEvent): Boolean {
            // Only the current device's events get through, and the handler returns false in every
            // case.
            if (event.deviceSn != App.getCurrentSn()) return false
            runOnUI {
                when (event) {
                    is ConditionEvent -> {
                        //通过车况信息来获取信息
                        vehicleInfo.updateStatus(event.data)
                        checkOtaStatus()
                    }
                }

            }
            return false
        }
    }
    //判断是否必升 展示dialog
    fun checkOtaStatus() {
        val modeOn=vehicleInfo.isVehicleModeOn
        isMustUpdateLiveData.setValueData(modeOn)
        // If vehicle mode is on, the update is mandatory and no popup shows. If it is off, the
        // popup follows isPowerOnly, so off plus powerOnly true gives true.
        needsPopupLiveData.setValueData(if(!modeOn) vehicleInfo.isPowerOnly  else false)
        // Runs after both flags have read the state.
        vehicleInfo.refresh()
    }

}
