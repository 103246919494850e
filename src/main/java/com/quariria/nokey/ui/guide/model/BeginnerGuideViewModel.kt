/*
 * Holds the current vehicle detail for the beginner guide: loadVehicleDetail fetches it from the
 * key repository inside launchGo and sets it on the live data, which getBizType reads and the
 * activity observes.
 */
package com.quariria.nokey.ui.guide.model

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.utils.RepositoryProvider

class BeginnerGuideViewModel : AppViewModel() {

    private val vehicleLiveData = VehicleItemLiveData()

    fun getBizType() = vehicleLiveData.getValue()?.bizType

    fun getVehicleLiveData() = vehicleLiveData

    fun loadVehicleDetail() {
        launchGo({
            val vehicleRepository: VehicleRepository = RepositoryProvider.getKeyRepository()
            val bean = vehicleRepository.getCurrentVehicleDetail()
            getVehicleLiveData().setValue(bean)
        })
    }


}
