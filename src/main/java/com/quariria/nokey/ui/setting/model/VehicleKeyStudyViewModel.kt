/*
 * Runs a vehicle key-study check flow and reports each outcome as a numbered Message or as a
 * toast. startStudyCheck asks VehicleConfigManager2 whether settings are enabled, queryStudyStatus
 * asks the BLE helper for the study state, and checkVehicleType reads the vehicle type over BLE
 * before handing it to checkSamePower, which asks the repository for a match. Power state lives in
 * a shared VehicleConditionState. loadVehicleDetail fills it first, later condition events from
 * eventListener update it, and each change is published through studyStatus.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.log.LogUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleConditionState
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleKeyStudyViewModel : AppViewModel() {
    private val repository by lazy { RepositoryProvider.getKeyRepository() }
    private val vehicleInfoState = VehicleConditionState()
    /**
     * Holds the power-on flag of the current vehicle. It stays false until loadVehicleDetail or a
     * condition event sets it.
     */
    private val studyStatus = CustomMutableLiveData(false)

    val getStudyStatus: CustomMutableLiveData<Boolean>
        get() = studyStatus

    @JvmField val eventListener = object : Observer2() {
        override fun getKey(): String {
            return "key_study_for_gac"
        }

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Only events for the current vehicle's serial are handled, and the update runs on the
            // UI thread. Both paths return false.
            if (event.deviceSn != App.getCurrentVehicleSn()) {
                return false
            }
            runOnUI {
                (event as? ConditionEvent)?.let {
                    onConditionChanged(it)
                }
            }
            return false
        }
    }
    
    fun getEventListener() = eventListener

    /**
     * A null or empty message falls back to the generic not-supported string. The loading view is
     * dismissed first either way.
     */
    private fun showStudyError(msg: String? = null) {
        dismissLoadingView()
        if (msg.isNullOrEmpty()) {
            showToast(R.string.app_keyStudy_gac_check_no_support)
        } else {
            showToast(msg)
        }
    }

    fun startStudyCheck(sn: String?) {
        // An empty serial reports message 113 as a failure without any request. A failed request
        // only shows a toast, with no message.
        if (sn.isNullOrEmpty()) {
            sendMessage(
                Message(
                    113,
                    isSuccess = false
                )
            )
            return
        }
        launchGo({
            val enabled = VehicleConfigManager2.enableSetting(sn)
            sendMessage(
                Message(
                    113,
                    isSuccess = enabled
                )
            )
        }, {
            error -> showToast(error.errMsg)
        })
    }

     fun queryStudyStatus(sn: String?) {
        // An empty serial returns silently, with no message sent.
        if (sn.isNullOrEmpty()) {
            return
        }
        launchGo({
            // true sends message 8 and false sends 9. No error handler is passed here.
            if (VehicleKeyBleHelper.keyStudy(sn)) {
                sendMessage(
                    Message(
                        8
                    )
                )
            } else {
                sendMessage(
                    Message(
                        9
                    )
                )
            }
        }, isShowDialog = false)
    }

    fun loadVehicleDetail(sn: String) {
        // The vehicle is updated before its conditions load, and isPowerOn is read only after both
        // steps.
        launchSingle {
            vehicleInfoState.updateVehicle(repository.getVehicleDetail(sn))
            vehicleInfoState.loadConditions(sn)
            studyStatus.setValueData(vehicleInfoState.isPowerOn)
        }
    }

    fun onConditionChanged(event: ConditionEvent?) {
        event?:return
        vehicleInfoState.updateStatus(event.data)
        studyStatus.setValueData(vehicleInfoState.isPowerOn)
    }

    fun checkVehicleType(sn: String) {
        launchGo({
            val result: ByteArray = VehicleKeyBleHelper.getGacVehicleType(sn)
            // the third byte holds the vehicle type; -1 marks an invalid reply
            if (result.isNotEmpty()
                && result.size == 3
                && result[2].toInt() != -1) {
                // A valid reply has exactly 3 bytes and a third byte other than -1. For example,
                // [a, b, 1] gives type 1 and goes on to checkSamePower, while [a, b, 2] is only
                // logged, with no message or toast sent.
                val type = result[2].toInt()
                if (type != 0 && type != 1) {
                    LogUtils.loge("VehicleSettingViewModel", "getGACVehicleType 0x4F result is unknown " + result.toHexString())
                } else {
                    checkSamePower(sn, type)
                }
            } else {
                LogUtils.loge("VehicleSettingViewModel", "getGACVehicleType 0x4F result is invalid")
                // An invalid reply sends message 84, the same message that checkSamePower sends on
                // a match.
                sendMessage(Message(84))
            }
        }, {
            showStudyError(it.errMsg)
        }, isShowDialog = false)
    }

    private fun checkSamePower(sn: String, type: Int) {
        launchGo({
            val data = repository.querySamePowerOfVehicle(sn,type)

            // A null result or isSame() == false both show the generic error.
            if (data?.isSame() == true) {
                sendMessage(Message(84))
            } else {
                showStudyError()
            }

        }, {
            showStudyError(it.errMsg)
        }, isShowDialog = false)
    }
}
