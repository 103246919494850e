/*
 * Runs the vehicle key study sequence over BLE and reports each outcome to the activity as a
 * Message. fetchVehicleDetail loads the detail for sn and caches the study code as a byte.
 * performKeyStudy requires both of those, builds a transmission from the step's command and data,
 * sends it, and lets the step judge the reply. Success is posted as code 8 with the step and
 * failure as code 9 with optional toast text. CHECK_OPEN also needs the settings check to pass.
 * The registered eventListener turns disconnect events for the current vehicle into code 9
 * messages.
 */
package com.quariria.nokey.ui.keypair.vw

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.toSafeByte
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.VehicleStatusRepository
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class KeyPairForVWViewModel : AppViewModel() {

    var sn: String? = null
    /**
     * Stays null until fetchVehicleDetail has run, and performKeyStudy refuses to send while it is
     * null.
     */
    var code: Byte? = null
    val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }

    val detailLiveData = CustomMutableLiveData<VehicleDetailBean?>()

    /**
     *
     * 监听当前车辆的蓝牙连接事件，断开时关闭加载框并提示需要连接蓝牙
     * */
    val eventListener = object : Observer2() {
        override fun getKey(): String {
            return "key_study"
        }

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Compares against App.getCurrentSn() rather than this view model's sn.
            if (event.deviceSn != App.getCurrentSn()) {
                return false
            }
            runOnUI {
                // The cast runs on the UI thread, and events that are not ConnectEvent are
                // dropped.
                val connEvent = event as? ConnectEvent ?: return@runOnUI
                when (connEvent.stage) {
                    ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                        dismissLoadingView()
                        sendMessage(
                            Message(
                                9,
                                id2String(R.string.app_common_msg_error_need_ble_connected)
                            )
                        )
                    }
                    else -> {}
                }
            }
            // Both paths return false, whether or not the event was handled.
            return false
        }

    }

    fun fetchVehicleDetail() {
        // A null sn is sent as an empty string, and the call shows the loading dialog.
        launchGo(block = {
            val result = repository.getVehicleDetail(sn ?: "")
            code = result?.vehicleStudy?.code.toSafeByte()
            detailLiveData.setValueData(result)
        }, isShowDialog = true)
    }

    fun performKeyStudy(status: KeyPairStep, isShowDialog: Boolean = false) {
        launchGo(
            block = {
                if (detailLiveData.value == null) {
                    // Sent with no text, so the activity only closes its dialogs.
                    sendMessage(Message(9, obj = status))
                    return@launchGo
                }
                val urlSn = sn
                val codeSafe = code
                if (urlSn.isNullOrEmpty() ||  codeSafe == null) {
                    sendMessage(Message(9, obj = status))
                    return@launchGo
                }
                if (!VehicleStatusRepository.isVehicleReady(urlSn) && status == KeyPairStep.JOIN) {
                    val message = id2String(R.string.app_keyStudy_vw_check_on_toast)
                    sendMessage(Message(9, message, obj = status))
                    return@launchGo
                }
                val keyStudyData = buildTransmission(urlSn, codeSafe, status)
                try {
                    LogUtils.loge(
                        "KeyPairViewModel", "sendCommandForKeyPair buildTransmission ${
                            keyStudyData.data.toHexString()
                        }"
                    )
                } catch (e: Throwable) {
                }
                val data = VehicleKeyBleHelper.sendTransmission(urlSn, keyStudyData)
                val isSuccess = status.isSuccess(data)

                if (!isSuccess) {
                    LogUtils.loge(
                        "KeyPairViewModel",
                        "sendCommandForKeyPair ${status.command().toHexString()} is fail"
                    )
                    val message = id2String(R.string.app_keyStudy_failed)
                    sendMessage(Message(9, message, obj = status))
                    return@launchGo
                }
                LogUtils.loge(
                    "KeyPairViewModel",
                    "sendCommandForKeyPair ${status.command().toHexString()} is success"
                )
                if (status == KeyPairStep.CHECK_OPEN) {
                    // CHECK_OPEN is the only step that also needs enableSetting to return true
                    // before it reports success.
                    val isReady = isVehicleReady(urlSn)
                    if (isReady) {
                        sendMessage(Message(8, obj = status))
                    } else {
                        val failTip = id2String(R.string.app_keyStudy_failed)
                        sendMessage(Message(9, failTip, obj = status))
                    }
                    return@launchGo
                }
                sendMessage(Message(8, obj = status))
            },
            err = {
                sendMessage(Message(9, it.getErrorMsgForToast(), obj = status))
            },
            isShowDialog = isShowDialog
        )
    }

    private fun buildTransmission(
        sn: String,
        code: Byte,
        status: KeyPairStep
    ): XVehicleTransmission {
        val keyStudyData = XVehicleTransmission()
        keyStudyData.sn = sn
        keyStudyData.uri = status.command()
        keyStudyData.data = status.buildData(code)
        // The send waits up to 10000 ms for the vehicle to reply.
        keyStudyData.timeoutMillisecond = 10000
        keyStudyData.messageType = 0
        return keyStudyData
    }

    private suspend fun isVehicleReady(sn: String): Boolean {
        return VehicleConfigManager2.enableSetting(sn)
    }

    val vehicleModelName: String
        get() {
            // Shows "--" until the details load, or when the model name is null.
            return detailLiveData.value?.vehicleModelName ?: "--"
        }
}
