/*
 * Fetches pages of key options into keyList and binds a vehicle using the key held in keyInfo.
 * Both bind methods read that key's code from keyInfo and ask the repository to add the vehicle.
 * Only when the add succeeds do they sync that serial's data, refresh the vehicle list and post a
 * success message. keyInfo is never written here, so callers fill it through getKeyInfo before
 * binding. All repository calls run inside launchGo blocks.
 */
package com.quariria.nokey.ui.lite

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.RepositoryProvider

class VehicleBindLiteKeyViewModel : AppViewModel() {

    /**
     * Resolved through the provider on first use, not when the view model is constructed.
     */
    private val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }

    private var keyInfo = CustomMutableLiveData<QueryVehicleKeyInfoRes>()


    private var keyList = MutableLiveData<List<QueryVehicleKeyInfoRes>>()

    fun getKeyInfo(): CustomMutableLiveData<QueryVehicleKeyInfoRes> = keyInfo

    fun getKeyList(): MutableLiveData<List<QueryVehicleKeyInfoRes>> = keyList

    /**
     * 绑定车辆
     */
    fun bindVehicle(pin: String, sn: String, item: VehicleYear) {
        setLoadingView(View.VISIBLE)
        launchGo(
            {
                // The default name is a localized prefix plus the last three characters of sn; for
                // example, sn "SN0012345" gives the suffix "345". An sn shorter than three
                // characters makes substring throw.
                val name = id2String(R.string.app_common_self_car) + sn.substring(
                    sn.length - 3,
                    sn.length
                )
                val modelCode = item.vehicleModelId ?: ""
                // The key code falls back to an empty string when keyInfo holds no value.
                if (repository.addVehicle(
                        0,
                        pin,
                        getKeyInfo().value?.vehicleKeyCode ?: "",
                        sn,
                        modelCode,
                        name,
                        item.vehicleYearStandardId
                    )
                ) {
                    repository.syncVehicleData(sn)
                    repository.refreshVehicleList()
                    // The loading view is hidden here before the message; the complete callback
                    // passed below also hides it.
                    setLoadingView(View.GONE)
                    sendMessage(
                        Message(
                            96,
                            id2String(R.string.app_addVehicle_msg_bind_success)
                        )
                    )
                }
            }, complete = { setLoadingView(View.GONE) }, isShowDialog = false
        )
    }

    /**
     * 根据sn码绑定车辆
     */
    fun bindVehicleBySn(snStr: String, item: VehicleYear) {
        // Unlike bindVehicle, this shows progress through launchGo's dialog flag instead of
        // setLoadingView.
        launchGo({
            val modelCode = item.vehicleModelId ?: ""
            if (repository.addVehicleBySn(
                    snStr,
                    modelCode,
                    item.vehicleYearStandardId,
                    0,
                    getKeyInfo().value?.vehicleKeyCode ?: ""
                )
            ) {
                repository.syncVehicleData(snStr)
                repository.refreshVehicleList()
                sendMessage(
                    Message(
                        96,
                        id2String(R.string.app_addVehicle_msg_bind_success)
                    )
                )
            }
        }, isShowDialog = true)
    }

    /**
     * 加载列表数据
     */
    fun loadKeyList(sn: String,page: Int,pageSize: Int) {
        launchGo({
            val liteVersion = getLiteVersion()
            // A null page result is published as an empty list, so observers always receive a
            // non-null list.
            getKeyList().setValueData(repository.queryKeyList(sn,page,pageSize,liteVersion) ?: emptyList())
        })
    }


}
