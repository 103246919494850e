/*
 * Holds the vehicle and its setting config as LiveData. It derives from them whether the smart
 * lock feature is available and whether a batch config sync is needed. It then turns Bluetooth and
 * pairing status into a numeric smart lock state.
 */
package com.quariria.nokey.ui.setting.base

import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.ui.v2.control.livedata.NeedBatchSyncVehicleConfigLiveData
import com.quariria.nokey.ui.v2.control.livedata.SmartLockAvailableStatusLiveData
import com.quariria.nokey.utils.VehicleKeyBleHelper

abstract class BaseVehicleSettingViewModel : BaseVehicleConfigSettingViewModel() {

    val vehicleItem = XVehicleItemLiveData()
    val vehicleConfig = CustomMutableLiveData<VehicleSettingConfigBean>()
    /**
     * Derived from vehicleConfig, and read by updateSmartLockState as the gate for any state
     * change.
     */
    val smartLockStatus = SmartLockAvailableStatusLiveData(vehicleConfig)
    /**
     * Combines vehicleItem and vehicleConfig.
     */
    val needBatchSync = NeedBatchSyncVehicleConfigLiveData(vehicleItem, vehicleConfig)
    private val smartLockState = CustomMutableLiveData(0) // 1未开启蓝牙  2未配对 3已配对

    /**
     * Changes the state only when availability is true and a vehicle item is present; otherwise
     * the previous value, initially 0, is kept.
     */
    fun updateSmartLockState() {
        if (smartLockStatus.value == true) {
            vehicleItem.value?.let {
                val macAddress = it.macAddress
                if (BleTool.isBleEnable(EnvironmentService.appContext)) {
                    val bonded = VehicleKeyBleHelper.isBonded(EnvironmentService.appContext, macAddress)
                    // A null bonded result counts as not paired. For example, with Bluetooth on
                    // and an unknown bond state, the value becomes 2.
                    smartLockState.value = if (bonded == true) 3 else 2
                } else {
                    smartLockState.value = 1
                }
            }
        }
    }


}
