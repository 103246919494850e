/*
 * Drives a vehicle key-pairing screen. It loads the current vehicle's detail, stores its sn as the
 * code for the BLE study commands, and then sends a user-entered study code in two steps.
 * loadVehicleDetail has to succeed before submitStudyCode, because the submit checks both the
 * detail and the stored sn. Results reach the view as Message(8) on success and Message(9) on
 * every failure path; the second lambda given to launchGo also sends Message(9). A listener
 * reports disconnects of the current vehicle.
 */
package com.quariria.nokey.ui.keypair.viewmodel

import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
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
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class KeyPairViewModel : AppViewModel() {

    val vehicleDetailData = CustomMutableLiveData<VehicleDetailBean>()

    /**
     * Starts as an empty string, so getCode() returns "" until a detail loads, and submitStudyCode
     * treats that as missing.
     */
    private val codeData = CustomMutableLiveData("")

    private val repository: VehicleRepository by lazy {
        RepositoryProvider.getKeyRepository()
    }

    fun loadVehicleDetail() {
        launchGo(
            {
                val detail = repository.getCurrentVehicleDetail()
                when {
                    // On a null detail, neither live value is changed, so earlier data stays in
                    // place.
                    null == detail -> {
                        sendMessage(Message(9))
                    }
                    else -> {
                        // The sn is set before the detail is published, so observers reacting to
                        // vehicleDetailData already find getCode() filled.
                        codeData.setValueData(detail.sn)
                        vehicleDetailData.setValueData(detail)
                    }
                }
            },
            {
                sendMessage(Message(9))
            }
        )
    }

    fun submitStudyCode(code: String) {
        launchGo(
            {
                when {
                    // Both checks are needed: the detail can be set while its sn is empty.
                    vehicleDetailData.value == null || getCode().isNullOrEmpty() -> {
                        sendMessage(Message(9))
                    }
                    else -> {
                        LogUtils.logd(
                            "sendVehicleModel",
                            "---code-->$code---getToyotaStudyKey()->${parseStudyKey()}"
                        )
                        // code.toByte() parses decimal text in -128..127 only; a value like "200"
                        // or "ab" throws instead of returning false.
                        val isModel = VehicleKeyBleHelper.keyStudySetVehicleModel(getCode()!!, code.toByte())
                        if (!isModel) {
                            LogUtils.loge("KeyPairViewModel", "keyStudySetVehicleModel 0x49 is fail")
                            sendMessage(Message(9))
                        } else {
                            LogUtils.loge("KeyPairViewModel", "keyStudySetVehicleModel 0x49 is success")
                            // The adapter step runs only after the model step succeeds; failure at
                            // either step sends Message(9).
                            val isAdapter = VehicleKeyBleHelper.keyStudySetVehicleAdapter(getCode()!!)
                            if (isAdapter) {
                                LogUtils.loge("KeyPairViewModel", "keyStudySetVehicleAdapter 0x4A is success")
                                sendMessage(Message(8))
                            } else {
                                LogUtils.loge("KeyPairViewModel", "keyStudySetVehicleAdapter 0x4A is fail")
                                sendMessage(Message(9))
                            }
                        }
                    }
                }
            },
            {
                sendMessage(Message(9))
            }
        )
    }

    fun getCode(): String? {
        return codeData.value
    }

    private fun parseStudyKey(): Byte? {
        // This result is only used in the log line; a non-numeric study code gives null.
        return vehicleDetailData.value?.vehicleStudy?.code?.toByteOrNull()
    }

    val eventListener = object : Observer2() {

        override fun getKey(): String = "key_study"

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Only events of the currently selected vehicle are handled
            if (event.deviceSn != App.getCurrentSn()) {
                return false
            }

            // The UI reactions are posted through runOnUI rather than run on the calling thread.
            runOnUI {
                if (event is ConnectEvent) {
                    when (event.stage) {
                        // Only these two stages hide the loading view and show the toast; all
                        // other stages are ignored.
                        ConnectStage.ACITVE_DISCONNECT, ConnectStage.LEAVE_AWAY -> {
                            dismissLoadingView()
                            showToast(R.string.app_common_msg_error_need_ble_connected)
                        }
                        else -> {}
                    }
                }
            }

            return false
        }
    }
}
