/*
 * A view model for the login and sign-up screens. In the domestic edition it logs in with a mobile
 * number and SMS code. Elsewhere it logs in with an email and either a password or an email code,
 * and it also creates accounts and resets passwords. The UI binds form fields as MutableLiveData,
 * and each action reads them, calls UserRepository inside launchWithData or launchGo, then reports
 * through the loading view, error results or a Message. The resend countdown runs on a main-looper
 * Handler that decrements countdown and publishes it to countdownSeconds.
 */
package com.quariria.nokey.ui.login

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.isValidEmail
import com.quariria.nokey.architecture.utils.isValidPassword
import com.quariria.nokey.common.Constant
import com.quariria.nokey.component.LanguageHelper
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.vehicle.VehicleConfigManager
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.RepositoryProvider

class LoginViewModel : AppViewModel() {
    
    private val repository: UserRepository by lazy { RepositoryProvider.getUserRepository() }
    /**
     * Resolved lazily from getKeyRepository(); loadVehicleSn reads the current vehicle detail
     * through it.
     */
    val userRepository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }
    /**
     * Bound to the main looper, so countdown ticks run on the main thread. Every
     * removeCallbacksAndMessages(null) here drops all pending ticks at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Internal tick counter, separate from the observed countdownSeconds; stopCountdown and
     * resetCountdown restore it to 60.
     */
    var countdown = 60

    /**
     * Prefilled from the value loginWithMobile stores before each attempt.
     */
    val mobile = MutableLiveData<String>(XConfig.getString("last_mobile"))
    val countryCode = MutableLiveData<String>("+86")
    val verifyCode = MutableLiveData<String>("")
    val email = MutableLiveData<String>(XConfig.getString("last_email"))
    val password = MutableLiveData<String>()

    val createAccountResult = MutableLiveData<String>()
    /**
     * -1 means enabled, 60 down to 1 means counting, and 0 is published by stopCountdown when a
     * run ends.
     */
    val countdownSeconds = MutableLiveData<Int>(-1)// Default to -1 to enable initially
    val passwordVisible = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>(false)
    /**
     * Set by loadVehicleSn to the current vehicle's sn, or "" when there is none.
     */
    var currentAccount = ""
    val registered = MutableLiveData<Boolean>(false)
    val emailSaved = MutableLiveData<Boolean>(false)
    /**
     * Tells isLoginEnabled whether to require the password or the verification code outside the
     * domestic edition.
     */
    val loginMethod = MutableLiveData<Constant.LoginMethod>(Constant.LoginMethod.LoginWithPassword)
    val accountNotExist = MutableLiveData<Boolean>(false)

    /**
     * Validate whether the password meets the requirements.
     */
    fun isPasswordValid(): Boolean {
        return password.value.isValidPassword()
    }

    /**
     * Validate whether the verification code is complete (six characters).
     */
    fun isCodeComplete(): Boolean {
        // A null value gives false. Only the length is checked, so any six characters count as
        // complete.
        return verifyCode.value?.length == 6
    }

    /**
     * Pick the country code: fixed, last used, or matched from the preferred country.
     */
    fun loadCountryCode() {
        if (EnvironmentGuard.isDomesticEdition()) {
            countryCode.setValueData("+86")
        } else {
            val lastCountryCode = XConfig.getString("last_country_code")
            // An empty stored code and a stored "+86" are both ignored, so the code falls through
            // to the lookup by preferred country.
            if (lastCountryCode.isNotEmpty() && lastCountryCode != "+86") {
                countryCode.setValueData(lastCountryCode)
            } else {
                // "+0" is shown while the lookup runs and stays if no country matches or the list
                // is null.
                countryCode.setValueData("+0")
                launchGo({
                    RepositoryProvider.getUserRepository().getCountryCodes().let { codes ->
                        val countryShortName = LanguageHelper.getPreferCountryShortName()
                        // Find the first matching item using the ignore-case equality logic.
                        val matchingCountry =
                            codes?.firstOrNull { it.shortName.equals(countryShortName, true) }
                        countryCode.setValueData(matchingCountry?.code ?: "+0")
                    }
                })
            }
        }

    }

    /**
     * Login by E-mail verification code
     */
    fun loginWithEmailCode() {
        setLoadingView(View.VISIBLE)
        // Null fields are sent as empty strings. When the account does not exist, the error only
        // sets accountNotExist and shows no message, so the UI reacts to that flag alone.
        launchWithData(
            { repository.loginWithEmailCode(email.value ?: "", verifyCode.value ?: "") },
            success = {
                LogUtils.logd(TAG, "loginForEmailPassword() ${GsonUtils.toJson(it)}")
                if(UserSessionHolder.isLoggedIn()){
                    // A successful call counts only if UserSessionHolder now holds a session; the
                    // loading view then stays visible while Message(4096) is handled.
                    sendMessage(Message(4096))
                } else {
                    setLoadingView(View.GONE)
                    showErrorResult(id2String(R.string.app_login_login_fail_data_error))
                }
            },
            error = { error ->
                setLoadingView(View.GONE)
                accountNotExist.setValueData(error.isAccountNoExist())
                if(!error.isAccountNoExist())
                    showErrorResult(error.errMsg)
            },
            isShowDialog = false
        )

    }

    /**
     * Login by E-mail Password
     */
    fun loginWithEmailPassword() {
        setLoadingView(View.VISIBLE)
        // Follows the same success and error handling as loginWithEmailCode, but sends the
        // password instead of the code.
        launchWithData(
            { repository.loginWithEmailPassword(email.value ?: "", password.value ?: "") },
            success = {
                LogUtils.logd(TAG, "loginForEmailPassword() ${GsonUtils.toJson(it)}")
                if(UserSessionHolder.isLoggedIn()){
                    sendMessage(Message(4096))
                } else {
                    setLoadingView(View.GONE)
                    showErrorResult(id2String(R.string.app_login_login_fail_data_error))
                }
            },
            error = { error ->
                setLoadingView(View.GONE)
                accountNotExist.setValueData(error.isAccountNoExist())
                if(!error.isAccountNoExist())
                    showErrorResult(error.errMsg)
            },
            isShowDialog = false
        )

    }

    /**
     * Login by Mobile Code
     */
    fun loginWithMobile() {
        // The mobile number and country code are saved before the request, so they prefill next
        // time even if login fails. A null mobile throws on the first save, which also skips the
        // country code save; the throw is only logged.
        try {
            XConfig.saveValue("last_mobile", mobile.value!!)
            XConfig.saveValue("last_country_code", countryCode.value!!)
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        setLoadingView(View.VISIBLE)
        // Unlike the email logins, every error here shows errMsg and accountNotExist is left
        // unchanged.
        launchWithData(
            {
                // The scene depends only on whether the country code is exactly "+86".
                val scene = if (isChinaCountryCode()) "app_login" else "app_login_en"
                repository.loginWithMobile(
                    mobile.value!!,
                    verifyCode.value!!,
                    countryCode.value!!,
                    scene
                )
            },
            success = {
                LogUtils.logd(TAG, "loginForMobile() ${GsonUtils.toJson(it)}")
                if(UserSessionHolder.isLoggedIn()){
                    sendMessage(Message(4096))
                } else {
                    setLoadingView(View.GONE)
                    showErrorResult(id2String(R.string.app_login_login_fail_data_error))
                }
            },
            error = { error ->
                setLoadingView(View.GONE)
                showErrorResult(error.errMsg)
            },
            isShowDialog = false
        )
    }

    /**
     * Password visibility switch.
     */
    fun togglePasswordVisible() {
        // passwordVisible has no initial value, so it must be set before the first toggle.
        passwordVisible.value = !passwordVisible.value!!
    }

    /**
     * Stop the countdown.
     */
    fun stopCountdown() {
        // After clearing pending ticks it publishes 0, not the -1 that resetCountdown uses.
        handler.removeCallbacksAndMessages(null)
        countdown = 60
        countdownSeconds.setValueData( 0)
    }

    /**
     * RE-SET the Password by Email
     */
    fun saveEmail() {
        launchGo({
            val code = verifyCode.value ?: ""
            val pwd = password.value ?: ""
            val mail = email.value ?: ""
            // The check runs inside the coroutine and returns early with a toast, so no request is
            // made without a six-character code and a valid password.
            if (!isCodeComplete() || !isPasswordValid()) {
                showToast(R.string.app_common_msg_error_incomplete_param)
                return@launchGo
            }
            repository.resetEmailPassword(mail,code, pwd)
            // Saving the email and setting emailSaved are reached only when resetEmailPassword
            // returns without throwing.
            XConfig.saveValue("last_email",mail)
            emailSaved.setValueData(true)
        }, err = {
            showErrorResult(it.errMsg)
        }, isShowDialog = true)
    }

    /**
     * Start the countdown.
     */
    fun startCountdown() {
        // Each call posts one tick one second later. For example, after updateCountdown(60) the
        // first tick takes countdown from 60 to 59, publishes 59 and posts the next tick. When
        // countdown reaches 0, stopCountdown runs instead. The counter is not reset here, so a run
        // starts from whatever value stop or reset left, normally 60.
        launch({
            handler.postDelayed({
                countdown--
                if (countdown <= 0) {
                    stopCountdown()
                } else {
                    updateCountdown(countdown)
                    startCountdown()
                }

            }, 1000)

        })
    }

    /**
     * Update the countdown time.
     */
    fun updateCountdown(time: Int) {
        // Clears any other queued tick so at most one chain is pending before startCountdown posts
        // the next one.
        handler.removeCallbacksAndMessages(null)  // Remove the old task.
        countdownSeconds.setValueData( time)
    }

    /**
     * reset countdown to -1 (enabled state)
     */
    fun resetCountdown() {
        handler.removeCallbacksAndMessages(null)
        countdownSeconds.setValueData( -1)  // Set to -1 to enable
        countdown = 60
    }

    fun loadVehicleSn() {
        // The err callback is empty, so failures are silent, while complete sends Message(8) as
        // the callback after the block.
        launchGo({
            // A null detail leaves currentAccount as "".
            val vehicleSn = userRepository.getCurrentVehicleDetail();
            currentAccount = vehicleSn?.sn ?: ""
            try {
                // A config sync failure is logged and does not stop the vehicle change dispatch
                // below.
                VehicleConfigManager.syncVehicleConfig()
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            if (currentAccount.isNotEmpty()) {
                VehicleActionDispatcher.onVehicleAction(currentAccount, VehicleAction.Change)
            }
        }, err = {
        }, complete = {
            sendMessage(Message(8))
        }, isShowDialog = false)
    }

    fun isLoginEnabled(): Boolean {
        // The domestic edition needs a six-character code and a valid mobile. Elsewhere the email
        // must be non-empty, and the field chosen by loginMethod only needs to be non-empty, with
        // no format check.
        if (EnvironmentGuard.isDomesticEdition())
            return isCodeComplete() && isMobileValid()
        return if (email.value.isNullOrEmpty()) {
            false
        } else {
            if (loginMethod.value == Constant.LoginMethod.LoginWithPassword) {
                !password.value.isNullOrEmpty()
            } else {
                !verifyCode.value.isNullOrEmpty()
            }
        }
    }

    fun isChinaCountryCode(): Boolean {
        return countryCode.value == "+86"
    }


    fun isEmailValid(): Boolean {
        return email.value.isValidEmail()
    }
    fun isMobileValid(): Boolean{
        // With "+86" the number must be 11 characters starting with 1, so 13800138000 passes and
        // 23800138000 fails. Any other code only needs a length of 5 to 12 characters of any kind,
        // and a null number fails both checks.
        return if (countryCode.value == "+86") {
            val regex = Regex("^1\\d{10}$")
            return mobile.value?.length == 11 && regex.matches(mobile.value!!)
        }else{
            return mobile.value?.length in 5..12
        }
    }

    fun sendEmailCode() {
        // Asks for an SMS code for the mobile and country code with type "1" and the same scene
        // rule as login. On success it shows 60, starts the ticks and sets codeSent.
        launchWithoutData(block = {
            val scene = if (isChinaCountryCode()) "app_login" else "app_login_en"
            repository.sendSmsCode(
                countryCode.value!!,
                mobile.value!!,
                "1",
                scene
            )
        },
            success = {
                updateCountdown(60)
                startCountdown()
                codeSent.setValueData( true)
                showInfoResult(id2String(R.string.app_login_sms_code_send_success))
            },
            error = {
                showErrorResult(it.errMsg)
            }
        )
    }


    /**
     * A non-empty email is saved for prefill before the request. Only complete is given, so the
     * loading view hides afterwards and registered takes the bean's isSuccess.
     */
    fun createAccount2() {
        try {
            email.value?.let { if(it.isNotEmpty())XConfig.saveValue("last_email",it) }
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        setLoadingView(View.VISIBLE)
        launchGo(
            {
                val bean = repository.createAccount(
                    email.value ?: "",
                    verifyCode.value ?: "",
                    password.value ?: "",
                    countryCode.value ?: ""
                )
                LogUtils.logd(TAG, "createAccount() success")
                registered.setValueData( bean.isSuccess)
            },
            complete = {
                setLoadingView(View.GONE)
            },
            isShowDialog = false
        )
    }

    /**
     * Cancel the delayed callbacks.
     */
    fun cancelCallbacks() {
        // Stops pending ticks without changing countdownSeconds or countdown, so the shown value
        // stays where it was.
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Checks the network and email format first and returns with a toast on failure. It then
     * requests an email captcha of the given type and, on success, starts the same 60-second
     * countdown as sendEmailCode.
     */
    fun sendSmsCode(captchaType: Int) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.app_common_error_network)
            return
        }

        if (!isEmailValid()) {
            showToast(id2String(R.string.app_register_email_invalid))
            return
        }

        launchWithoutData(
            block = {
                repository.sendEmailCaptcha(email.value ?: "", captchaType)
            },
            success = {
                updateCountdown(60)
                startCountdown()
                codeSent.setValueData( true)
                showInfoResult(id2String(R.string.app_login_sms_code_send_success))
            },
            error = {
                showErrorResult(it.errMsg)
            }
        )

    }

}
