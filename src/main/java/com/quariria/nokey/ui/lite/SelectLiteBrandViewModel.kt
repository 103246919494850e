/*
 * Loads lite vehicle models for a serial number and option from the repository inside launchGo. A
 * non-empty result is published through modelListLiveData. A null or empty list, or a run of the
 * second block given to launchGo, sends message code 9 instead.
 */
package com.quariria.nokey.ui.lite

import com.quariria.jsbridge.bean.net.response.LiteVehicleModelListBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

class SelectLiteBrandViewModel : AppViewModel() {

    private val repositoryDelegate: VehicleRepository by lazy {
        RepositoryProvider.getKeyRepository()
    }

    private val repository: VehicleRepository
        get() = repositoryDelegate

    private val modelListLiveData = CustomMutableLiveData<MutableList<LiteVehicleModelListBean>>()

    fun getModelList() = modelListLiveData

    fun loadModels(sn: String, liteOpt: Int) {
        launchGo({
            val list = repository.fetchLiteModels(sn, liteOpt)
            // Null and empty both become message 9, so observers of getModelList never receive an
            // empty list from this method.
            if (list.isNullOrEmpty()) {
                sendMessage(Message(9))
            } else {
                modelListLiveData.setValueData(list.toMutableList())
            }
        }, {
            sendMessage(Message(9))
        })
    }
}
