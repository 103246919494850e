/*
 * Asks the repository for firmware update info for a device and posts it to resultLiveData. A null
 * or not-newest response is posted as is. When the device is already up to date, targetVersion is
 * first replaced with the device's stored BLE firmware version, so the UI shows what is installed.
 */
package com.quariria.nokey.ui.bind.viewmodel

import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.utils.RepositoryProvider

class LiteUpdateOtaSubscribeViewModel : AppViewModel() {

    private val repository: Lazy<VehicleRepository> = lazy { RepositoryProvider.getKeyRepository() }

    private fun getRepository() = repository.value

    @JvmField val resultLiveData = CustomMutableLiveData<LiteOTAFirmwareUpdateRes>()

    fun getResultLiveData(): CustomMutableLiveData<LiteOTAFirmwareUpdateRes> {
        return resultLiveData
    }

    fun checkFirmwareUpdate(sn: String) {
        launchGo({
            val data = getRepository().getFirmwareUpdate(sn)
            if (data == null || !data.isNewest()) {
                resultLiveData.setValueData(data)
            } else {
                // Already up to date: show the firmware version the device reports
                val device = getRepository().getVehicleDevice(sn)
                // If the device record or its version is missing, a fixed literal label is shown
                // instead.
                val version = device?.bleFirmwareVersion ?: "最新版本"
                data.targetVersion = version
                resultLiveData.setValueData(data)
            }
        }, isShowDialog = false)
    }

}
