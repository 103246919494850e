/*
 * Sends the chosen channel to the vehicle and reports the outcome to the activity as a message.
 * The first block passed to launchGo builds the request, sends it through the BLE helper, logs the
 * payload and the reply as hex, and posts code 8 or 9 depending on the reply. The second block
 * receives exceptions and posts code 9 with the exception's errMsg.
 */
package com.quariria.nokey.ui.setting.channel

import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleChannelSettingViewModel : AppViewModel() {


    private val transmissionBuilder = TransmissionBuilder()

    fun sendSelectChannel(sn: String, transformChannel: TransformChannel) {
        launchGo({
            val transmission = transmissionBuilder.buildTransmission(sn, transformChannel)
            val response = VehicleKeyBleHelper.sendTransmission(sn, transmission)
            val message = transmission.data.toHexString()
            val result = response.toHexString()
            LogUtils.logi(TAG, "sendSelectChannel $message   $result")

            if (transmissionBuilder.isSuccessResponse(response)) {
                // 8: channel set successfully
                sendMessage(Message(8))
            } else {
                LogUtils.loge(TAG, "sendSelectChannel ${response.toHexString()} is fail")
                // 9: setting the channel failed
                sendMessage(Message(9, com.quariria.android.utils.id2String(R.string.app_common_msg_error_handle_fail)))
            }
        }, { exception ->
            sendMessage(Message(9, exception.errMsg))
        })
    }

}
