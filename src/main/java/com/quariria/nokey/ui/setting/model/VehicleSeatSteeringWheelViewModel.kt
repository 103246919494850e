/*
 * Holds a lazily created key repository, a vehicle item live data and a settings-config live data,
 * but declares no methods that read or write them.
 */
package com.quariria.nokey.ui.setting.model

import androidx.lifecycle.MutableLiveData
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.utils.RepositoryProvider

class VehicleSeatSteeringWheelViewModel : AppViewModel() {
    private val repository by lazy { RepositoryProvider.getKeyRepository() }
    private val vehicleItemLiveData = XVehicleItemLiveData()
    private val settingConfigLiveData = MutableLiveData<VehicleSettingConfigBean>()
}
