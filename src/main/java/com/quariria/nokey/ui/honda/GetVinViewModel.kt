/*
 * Runs the VIN screen's two operations as coroutines through launchGo with a progress dialog. One
 * reads the VIN from the vehicle with a Bluetooth command, and the other saves a VIN by serial
 * number through the key repository. Results reach the activity through vinData and closeData.
 */
package com.quariria.nokey.ui.honda

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd00D4.BleCommand00D401
import com.quariria.nokey.utils.RepositoryProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

class GetVinViewModel : AppViewModel() {


    val vinData: MutableLiveData<String> = MutableLiveData()
    val closeData: MutableLiveData<Boolean> = MutableLiveData()

    fun fetchVin() {
        launchGo({
            // Uses the current vehicle's serial. When there is none, it returns without any
            // message.
            val sn = App.instance().currentVehicle.value?.sn ?: return@launchGo
            val command = BleCommand00D401(sn)
            val result = BleCommandSender().sendCommand(command)
            // Success needs both a successful result and a non-empty value, so an empty VIN counts
            // as a failure.
            if (result.isSuccess && !result.getOrNull().isNullOrEmpty()) {
                vinData.setValueData(result.getOrNull()!!)
                showToast(id2String(R.string.app_lite_vin_get_success))
            } else {
                showToast(id2String(R.string.app_lite_vin_get_fail))
            }
        }, isShowDialog = true, message = id2String(R.string.app_lite_vin_get_loading))
    }

    fun setVin(sn: String, vin: String) {
        launchGo({

            // Example: a 16-character entry shows the length hint and never reaches the
            // repository.
            if (vin.length != 17) {
                showToast(id2String(R.string.app_lite_vin_input_des1))
                return@launchGo
            }

            val result =
                RepositoryProvider.keyRepository.updateVin(sn, vin)

            if (!result.isSuccess) {
                showToast(id2String(R.string.app_common_msg_handle_fail))
                return@launchGo
            }

            showToast(id2String(R.string.app_lite_vin_set_success))
            // The refresh event goes out after 1000 ms and closing waits 1500 ms, so the event is
            // posted before the screen finishes.
            LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).postDelay(true, 1000)
            delay(1500)
            closeData.setValueData(true)
        }, isShowDialog = true)


    }

}
