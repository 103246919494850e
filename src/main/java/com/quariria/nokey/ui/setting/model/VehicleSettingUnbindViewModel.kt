/*
 * Drives a vehicle unbind screen. It loads the user's mobile number, whether the vehicle has
 * kinship shares, and the vehicle's details. It also sends an SMS code with a 60-second resend
 * countdown and unbinds by password or by SMS code. Both unbind paths call the server first and
 * throw on a failed response, so launchGo's error callback reports it; only after success does
 * cleanupUnbind disconnect BLE and drop the bond, token and stored key data, before unbindResult
 * is posted. When isVwSdk holds, sendUnbindCode reads the VIN from vehicleDetail, so
 * loadUnbindData must have filled it first.
 */
package com.quariria.nokey.ui.setting.model

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.control.AwayAlertManager
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.utils.VehicleKeyBleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleSettingUnbindViewModel : AppViewModel() {
    /**
     * Both repositories are resolved on first use, with the factory objects serving as the lazy
     * initializer functions.
     */
    private val accountRepo: UserRepository by lazy(AccountRepositoryFactory)
    private val vehicleRepo: VehicleRepository by lazy(VehicleRepositoryFactory)

    val mobile = MutableLiveData("")//展示的手机号
    val snLiveData = MutableLiveData("")
    val bindEnabled = MutableLiveData(false)
    val unbindEnabled = MutableLiveData(false)

    /**
     * The code shown in the code field when the screen is bound.
     */
    val authCode = MutableLiveData("")

    /**
     * Set true on every timer tick and false by resetCountdown; while it is true, resendCode
     * ignores further requests.
     */
    private var resending = false

    /**
     * Starts with the get-code label; once a countdown finishes or a send fails, it switches to
     * the resend label.
     */
    val countdownText = CustomMutableLiveData<String>(id2String(R.string.app_login_btn_get_code))
    val resendEnabled = MutableLiveData(true)

    val hasKinship = CustomMutableLiveData<Boolean>(false)
    val vehicleDetail = VehicleItemLiveData()
    val unbindResult = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Runs for 60 seconds, ticking once a second. Integer division truncates, so 59500 ms left
     * shows as "59s".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            resetCountdown()
        }

        override fun onTick(millisUntilFinished: Long) {
            updateResending(true)
            countdownText.setValue("${millisUntilFinished / 1000}s")
        }
    }

    private fun startCountdown() {
        countDownTimer.cancel() // 先停止之前的倒计时
        countDownTimer.start()
        // Stays false until resetCountdown runs, either when the timer finishes or when a send
        // fails.
        resendEnabled.setValue(false)
    }

    override fun onCleared() {
        // Cancelling here stops ticks from posting to LiveData after the ViewModel is cleared.
        countDownTimer.cancel()
        super.onCleared()
    }

    private fun resetCountdown() {
        countDownTimer.cancel()
        countdownText.setValueData(id2String(R.string.app_unbind_code_resend))
        resendEnabled.setValue(true)
        resending = false
    }

    //重新发送验证码
    fun resendCode() {
        if (resending) return
        sendUnbindCode(true)
    }

    fun updateResending(resending: Boolean) {
        this.resending = resending
    }

    fun loadUnbindData(sn: String) {
        val userProfile = App.userProfile
        // Shows the cached number at once; the profile fetched below overwrites it if that call
        // succeeds.
        userProfile?.currentMobile?.let { value ->
            mobile.setValueData(value)
        }
        launchGo({
            // each step only logs its failure, so the following steps still run
            try {
                val userProfileData = accountRepo.getUserProfile()
                if (userProfileData.isSuccess()) {
                    App.userProfile = userProfileData.data
                    mobile.setValueData(userProfileData.data!!.currentMobile)
                }
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            try {
                val data = vehicleRepo.getShareStatistics(sn)
                // A null statistics result counts as zero kinship, so hasKinship becomes false.
                val kinshipAmount = data?.kinshipAmount ?: 0
                hasKinship.setValueData(kinshipAmount > 0)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            try {
                val data = vehicleRepo.getVehicleDetail(sn)
                // A null detail keeps whatever vehicleDetail already held.
                data?.let {
                    vehicleDetail.setValue(it)
                }
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
        })
    }

    //密码解绑
    fun unbindWithPassword(sn: String, password: String, macAddress: String) {
        launchGo({
            // A non-success response is rethrown as ResponseThrowable, so the error lambda shows
            // it and no local cleanup runs.
            val loginResponseData = vehicleRepo.unbindByPassword(sn, password)
            if (!loginResponseData.isSuccess()) {
                throw ResponseThrowable(loginResponseData)
            }
            // Cleanup errors are only logged, so once the server has unbound, the screen still
            // receives a success result.
            try {
                cleanupUnbind(sn, macAddress)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            unbindResult.setValueData(Pair(true, loginResponseData.data))
        }, {
            showErrorResult("", it)
        }, isShowDialog = true)
    }

    //发送验证码
    fun sendUnbindCode(resend: Boolean) {
        launchGo({
            // When isVwSdk holds, the code is requested for this vehicle's sn and VIN; otherwise
            // the template is chosen by the user's region.
            val res: BaseDataResultBean<*>? = if (isVwSdk(EnvironmentService)) {
                val sn = vehicleDetail.getSn()
                val vin = vehicleDetail.getValue()?.vin
                // Without a VIN no request is made, and res stays null, so the countdown does not
                // start.
                if (vin.isNullOrEmpty()) {
                    showErrorResult(id2String(R.string.app_common_msg_data_error))
                    null
                } else {
                    accountRepo.sendSelfSmsWithVin(sn, vin, "app_unbind")
                }
            } else {
                val userProfile = App.userProfile
                // A null profile or a false flag falls back to the app_unbind_en template.
                val templateName = if (userProfile?.isChinaMobile == true) {
                    "app_unbind"
                } else {
                    "app_unbind_en"
                }
                accountRepo.sendSelfSms(templateName)
            }
            // A response that is not successful but not thrown leaves the countdown and resend
            // state unchanged.
            if (res?.isSuccess() == true) {
                startCountdown()
            }
        }, {
            // Re-enables resending so the user can retry after an error.
            resetCountdown()
            showErrorResult(it.errMsg)
        })
    }

    //验证码解绑
    fun unbindWithSmsCode(sn: String, smsCode: String, macAddress: String) {
        launchGo({
            // Same flow as unbindWithPassword, with an SMS code verified by the server instead of
            // a password.
            val loginResponseData = vehicleRepo.unbindBySmsCode(sn, smsCode)
            if (!loginResponseData.isSuccess()) {
                throw ResponseThrowable(loginResponseData)
            }
            try {
                cleanupUnbind(sn, macAddress)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            unbindResult.setValueData(Pair(true, loginResponseData.data))
        }, {
            showErrorResult("", it)
        }, isShowDialog = true)
    }

    /**
     * BLE and alert cleanup runs on the caller's context; only the repository clearing and the
     * Delete dispatch move to the IO dispatcher.
     */
    private suspend fun cleanupUnbind(sn: String, macAddress: String) {
        XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        QuaririaSDKManager.removeQueryBindVehicle()
        showToast(id2String(R.string.app_unbind_success_title))
        AwayAlertManager.resetAlerts(sn)
        VehicleKeyBleHelper.removeBond(macAddress = macAddress)
        App.setToken("")
        withContext(Dispatchers.IO) {
            vehicleRepo.removeVehicleKey()
            vehicleRepo.clearVehicleData()
            // Dispatched after the key and vehicle data are cleared, so listeners run only once
            // local storage no longer holds them.
            VehicleActionDispatcher.onVehicleAction(sn, VehicleAction.Delete)
        }
    }
}
