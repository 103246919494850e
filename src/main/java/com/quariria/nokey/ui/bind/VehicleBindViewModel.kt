/*
 * Holds the state of the vehicle-binding screen: series fetched by serial number, the model the
 * user picked, and the bind outcome. Each action runs through launchGo. loadSeries and
 * loadSeriesGroups both write seriesList, so the later result overwrites the earlier. bindVehicle
 * reads selectedModel, so a model has to be set first.
 */
package com.quariria.nokey.ui.bind

import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.response.VehicleModelGroupBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.VehicleModelModelBean
import com.quariria.nokey.network.entity.VehicleSeriesBean
import com.quariria.nokey.utils.RepositoryProvider

class VehicleBindViewModel : AppViewModel() {

    /**
     * Resolved on first use, so no repository is looked up until a load or bind runs.
     */
    private val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }

    val selectedModel = MutableLiveData<VehicleModelModelBean?>()

    private val modelGroups = mutableListOf<VehicleModelGroupBean>()

    val seriesList = MutableLiveData<List<VehicleSeriesBean>?>()

    /**
     * Only ever set to true; a failed bind is reported through showErrorResult instead.
     */
    val bindResult = MutableLiveData<Boolean>()

    fun loadSeries(sn: String) {
        launchGo(
            {
                val list = repository.fetchSeries(sn)
                seriesList.setValueData(list)
            }
        )
    }
    /**
     * 获取车系列表
     */
    fun loadSeriesGroups(sn: String) {
        launchGo(
            {
                val list = repository.fetchSeriesGroups(sn)
                seriesList.setValueData(list)
            }
        )
    }

    /**
     * 绑定车辆
     */
    fun bindVehicle(sn: String) {
        launchGo(
            {
                // With no selected model the coroutine ends quietly: no request, no error and
                // bindResult untouched.
                val vehicleModelId = selectedModel.value?.vehicleModelId ?: return@launchGo

                val bind = repository.bindVehicle(sn, vehicleModelId)
                // A false result shows an error, so the user learns the bind failed.
                if (bind) {
                    // The refresh finishes before bindResult is set, so true is published only
                    // after the vehicle list has been reloaded.
                    repository.refreshVehicles()
                    bindResult.setValueData(true)
                } else {
                    showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
                }
            },
            err = { e ->
                showErrorResult(e.errMsg)
            },
            showEnable = true
        )
    }
}
