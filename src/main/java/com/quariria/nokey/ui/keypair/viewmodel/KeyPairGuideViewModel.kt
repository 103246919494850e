/*
 * Sends key pair data to a server and passes the server's reply on to the vehicle over BLE.
 * uploadKeyPairInfo reformats a 57-byte hex string and posts it. A reply starting with "00" goes
 * to startStudyUpload, which writes the remaining bytes with keyStudySetVehicleRead and then calls
 * uploadPairStatus. Message(8) is sent only after both steps succeed, and Message(9) is sent on
 * each failure path. The eventListener also sends Message(9) when the current device disconnects
 * or leaves range.
 */
package com.quariria.nokey.ui.keypair.viewmodel

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.utils.hexToByteArray
import com.quariria.jsbridge.utils.replaceBlank
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.R
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.VehicleKeyBleHelper
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class KeyPairGuideViewModel : AppViewModel() {

    fun uploadKeyPairInfo(sn: String, info: String) {
        launchSingle {
            // A null result means the input had the wrong length or failed to split, and nothing
            // is posted.
            val result = convertForServer(info)
            if (result == null) {
                LogUtils.logd("KeyPairActivity", "convertForServer info is null")
                return@launchSingle
            }
            LogUtils.logd("KeyPairActivity", "convertForServer:$result")
            val format = "text/x-markdown"
            val client = OkHttpClient()
            val request = Request.Builder()
                    .url("https://ecu-upload.example:8016/18Yinji")
                    .post(result.toRequestBody(format.toMediaTypeOrNull())).build()
            try {
                // execute is a blocking call, so the reply is read before branching.
                val call = client.newCall(request).execute()
                val serverUploadInfo = call.body!!.string()
                LogUtils.logd("KeyPairActivity", "serverUploadInfo = $serverUploadInfo")
                val resultMsg = serverUploadInfo.replaceBlank()
                // The "00" check runs on the reply after replaceBlank, not on the raw body.
                if (resultMsg.startsWith("00")) {
                    startStudyUpload(sn, resultMsg)
                } else {
                    sendMessage(Message(9))
                }
            } catch (e: IOException) {
                // A network failure is logged and reported the same way as a rejected reply.
                LogUtils.loge("KeyPairActivity", "serverUploadInfo",e)
                sendMessage(Message(9))
            }
        }
    }

    /** Splits the hex string into space-separated byte pairs. */
    private fun convertForServer(info: String): String? {
        try {
            val dataList = ArrayList<String>()
            // Only exactly 114 characters are accepted, which also rules out odd lengths, so
            // substring(i, i + 2) stays in range. For example, 114 characters give 57 pairs such
            // as "0A 1B …", which is 170 characters with the spaces.
            if (info.length != 57 * 2) {
                LogUtils.loge("KeyPairActivity", "convertForServer 数据长度不是57个字节(114个字符长度)")
                return null
            }
            for (i in info.indices step 2) {
                val str = info.substring(i, i + 2)
                dataList.add(str)
            }
            return dataList.joinToString(" ")
        } catch (e: Throwable) {
            // Any other error also returns null, so the caller stops without posting.
            return null
        }
    }

    private fun startStudyUpload(sn: String, serverResultInfo: String) {
        // Inside the block, the "00" prefix is dropped and the rest is turned into bytes, so
        // "00A1B2" sends A1 B2. An exception raised in the block goes to err, which sends
        // Message(9).
        launchGo(
                block = {
                    if (!serverResultInfo.startsWith("00")) {
                        sendMessage(Message(9))
                        return@launchGo
                    }
                    val resultData = serverResultInfo.drop(2)
                    val resultByte = resultData.hexToByteArray()
                    if (!VehicleKeyBleHelper.keyStudySetVehicleRead(sn, resultByte)) {// 0x4B
                        LogUtils.loge("KeyPairActivity", "keyStudySetVehicleRead 0x4B is fail")
                        sendMessage(Message(9))
                        return@launchGo
                    }
                    LogUtils.loge("KeyPairActivity", "keyStudySetVehicleRead 0x4B is success")
                    if (uploadPairStatus(sn)) {
                        sendMessage(Message(8))
                    } else {
                        LogUtils.loge("KeyPairActivity", "key pair status upload fail")
                        sendMessage(Message(9))
                    }
                },
                err = { _ ->
                    sendMessage(Message(9))
                }
        )
    }

    /**
     * This reports the status only after the vehicle write succeeds, and false leads to
     * Message(9).
     */
    private suspend fun uploadPairStatus(sn: String): Boolean {
        return VehicleConfigManager2.enableSetting(sn)
    }

    val eventListener = object : Observer2() {
        override fun getKey(): String = "key_study_guide"

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Events for any other device are ignored, and handleEvent returns false in every
            // case.
            if (event.deviceSn != App.getDeviceSn()) {
                return false
            }
            // The toast and loading view are changed on the UI thread.
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        when (event.stage) {
                            // Only these two stages end the flow, and every other event is left
                            // alone.
                            ConnectStage.ACITVE_DISCONNECT, ConnectStage.LEAVE_AWAY -> {
                                dismissLoadingView()
                                showToast(R.string.app_common_msg_error_need_ble_connected)
                                sendMessage(Message(9))
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            return false
        }
    }


}
