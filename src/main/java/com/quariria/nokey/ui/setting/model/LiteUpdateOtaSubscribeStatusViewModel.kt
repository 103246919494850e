/*
 * Keeps a private LiveData slot for a LiteOTAFirmwareUpdateRes and a VehicleRepository that is
 * fetched from RepositoryProvider only when first read through a lazy delegate.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.utils.RepositoryProvider

class LiteUpdateOtaSubscribeStatusViewModel : AppViewModel() {

    private val otaStatusLiveData = CustomMutableLiveData<LiteOTAFirmwareUpdateRes>()

    private val dataService: Lazy<VehicleRepository> = lazy(LiteOtaDataServiceFactory)

    /**
     * Passed to lazy as the initializer, so invoke runs once, on the first access to
     * dataService.value.
     */
    private object LiteOtaDataServiceFactory : Function0<VehicleRepository> {
        override fun invoke(): VehicleRepository {
            return RepositoryProvider.getKeyRepository()
        }
    }
}
