/*
 * Runs the BLE key-pairing exchange and turns its reply into messages for the pairing screen: 8
 * when the reply and a follow-up enableSetting call both succeed, otherwise 9. The reply is judged
 * only as a 3-byte frame by the helpers below. eventListener watches connection events for the
 * current vehicle, so a disconnect during pairing also posts 9.
 */
package com.quariria.nokey.ui.keypairforcc.viewmodel

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class KeyPairForCCViewModel : AppViewModel() {

    private val dataRepository: VehicleRepository by lazy {
        RepositoryProvider.getKeyRepository()
    }

    val snData = CustomMutableLiveData<String>("")
    val pinValidData = CustomMutableLiveData<Boolean>(false)
    /**
     * Exactly 8 characters make the PIN valid: 7 gives false, 8 true, 9 false again.
     */
    fun onPinTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        pinValidData.setValueData(s.toString().length == 8)
    }

    fun startKeyStudy(sn: String, pinStr: String) {
        // launchGo gets two blocks: the pairing work, and a second one that posts 9 with no detail
        // and ignores its argument.
        launchGo({
            val res = VehicleKeyBleHelper.keyPairForCC(sn, pinStr)
            // Frames are tested in order success, acknowledgement, then failure; for a reply
            // [0x01, b, 0x04] the first test fails on the third byte and the second matches, so
            // only a toast is shown and no message is posted.
            if (isStudySuccessFrame(res)) {
                LogUtils.loge("KeyPairForCCViewModel", "keyStudySetVehicleAdapter 0x48 is success")
                val isSettingOk = verifyVehicleStudy(sn)
                if (isSettingOk) {
                    sendMessage(Message(8))
                } else {
                    sendMessage(Message(9))
                }
            } else if (isStudyAckFrame(res)) {
                showToast(R.string.app_keyStudy_success)
            } else {
                LogUtils.loge("KeyPairForCCViewModel", "keyStudySetVehicleModel 0x48 is fail")
                // The failure message carries the third byte as text, or "-1" when the reply is
                // not exactly 3 bytes long.
                sendMessage(Message(9, parseStatusCode(res).toString()))
            }
        }, { _ ->
            sendMessage(Message(9))
        })
    }

    private suspend fun verifyVehicleStudy(sn: String) = VehicleConfigManager2.enableSetting(sn)

    private fun isStudySuccessFrame(data: ByteArray): Boolean {
        if (data.size != 3) return false
        return data[0].toInt() == 0x01 && data[2].toInt() == 0x00
    }

    private fun isStudyAckFrame(data: ByteArray): Boolean {
        if (data.size != 3) return false
        return data[2].toInt() == 0x04
    }

    private fun parseStatusCode(data: ByteArray): Int {
        if (data.size != 3) return -1
        return data[2].toInt()
    }

    val eventListener = object : Observer2() {
        override fun getKey(): String = "key_study_for_cc"
        override fun handleEvent(event: DeviceEvent): Boolean {
            // Events for any serial number other than the current vehicle's are dropped, and both
            // paths return false.
            if (event.deviceSn != (App.getCurrentVehicleSn())) return false
            runOnUI {
                if (event is ConnectEvent) {
                    // Leaving range or an active disconnect clears the loading view and posts 9
                    // with the need-BLE text; other stages are ignored.
                    when (event.stage) {
                        ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                            dismissLoadingView()
                            val msg = Message(9, id2String(R.string.app_common_msg_error_need_ble_connected))
                            sendMessage(msg)
                        }
                        else -> {}
                    }
                }
            }
            return false
        }
    }
}
