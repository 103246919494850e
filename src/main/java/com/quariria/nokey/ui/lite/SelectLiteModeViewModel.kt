/*
 * Holds the vehicle year chosen in the lite-mode picker and binds the device serial to that year
 * through the key repository. A tap reported through ItemClickListener2 stores the year in
 * selectedYear, and both bind methods later read it. If no year was picked, the model id falls
 * back to an empty string and the standard id to 0. After a successful bind, each method opens the
 * message service, reloads key info and posts message 96 with the bind-success text.
 */
package com.quariria.nokey.ui.lite

import android.view.View
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.net.response.VehicleYear
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.utils.RepositoryProvider

class SelectLiteModeViewModel : AppViewModel() {
    private val repository by lazy {
        RepositoryProvider.getKeyRepository()
    }

    /**
     * Never reassigned in this class; it is only read to decide whether a tap also posts message
     * 98.
     */
    private var selectedIndex = 0

    val selectedYear = CustomMutableLiveData<VehicleYear>()

    private val emptyListener = object : EmptyListener {}

    private val itemClickListener = object : ItemClickListener2 {
        override fun onItemClick(view: View, item: VehicleYear) {
            selectedYear.setValueData(item)

            if (isLiteMode(selectedIndex)) {
                sendMessage(Message(98, obj = item))
            }
        }
    }

    fun bindSelectedYear(snStr: String, type: Int, pin: String?) {
        launchGo({
            if (!repository.bindVehicle(
                    snStr,
                    selectedYear.getValue()?.vehicleModelId ?: "",
                    selectedYear.getValue()?.vehicleYearStandardId ?: 0,
                    type,
                    pin
                )
            ) {//绑定车
                // A failed bind ends the coroutine here, so no message service, key refresh or
                // success message follows.
                return@launchGo
            }

            repository.openMessageService(snStr)
            repository.getKeysInfo()

            sendMessage(Message(96, R.string.app_addVehicle_msg_bind_success.id2String()))
        }, isShowDialog = true)
    }

    fun bindVehicle(pinStr: String, snStr: String) {
        launchGo({

            // The nickname is the self-car text plus the last three characters of the serial; for
            // example, serial "AB12345" gives suffix "345". A serial shorter than three characters
            // makes substring throw.
            val defaultNickName = R.string.app_common_self_car.id2String() + snStr.substring(snStr.length - 3, snStr.length)

            val bindVehicleSuccess = repository.bindVehicle(
                type = 1,
                pin = pinStr,
                deviceId = "",
                sn = snStr,
                vehicleModelId = selectedYear.getValue()?.vehicleModelId ?: "",
                carNickName = defaultNickName,
                vehicleYearStandardId = selectedYear.getValue()?.vehicleYearStandardId ?: 0
            )
            if (!bindVehicleSuccess) {
                return@launchGo
            }

            repository.openMessageService(snStr)
            repository.getKeysInfo()

            // Hides the loading view before the success message is posted.
            setLoadingView(View.GONE)
            val msg = R.string.app_addVehicle_msg_bind_success.id2String()
            sendMessage(Message(96, msg))
        }, isShowDialog = true)
    }

    interface EmptyListener

    interface ItemClickListener2 {
        fun onItemClick(view: View, item: VehicleYear)
    }
}
