/*
 * Holds a private LiveData slot for a Ble4GFirmwareUpdateBean and a VehicleRepository that is
 * fetched from RepositoryProvider only when first read through a lazy delegate.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

class UpdateOtaSubscribeViewModel : AppViewModel() {

    private val otaStatusLiveData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    private val dataService: Lazy<VehicleRepository> = lazy(UpdateOtaSubscribeDataServiceFactory)

    /**
     * Passed to lazy, so invoke runs once, on the first read of dataService.value.
     */
    private object UpdateOtaSubscribeDataServiceFactory : Function0<VehicleRepository> {
        override fun invoke(): VehicleRepository {
            return RepositoryProvider.getKeyRepository()
        }
    }

}
