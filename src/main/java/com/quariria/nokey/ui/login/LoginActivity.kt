/*
 * Drives the login screen: it holds app start-up behind a privacy prompt, shows either an email
 * form or a mobile form depending on EnvironmentService.isTika(), and sends the entered
 * credentials to LoginViewModel. The view model's LiveData fields are observed in initView, and
 * each change re-runs refreshCaptchaState or refreshLoginButton, so button state follows the model
 * rather than the click handlers. The captcha countdown outlives the page: each tick writes a
 * deadline to XConfig under key_next_login_captcha_enable_time, and refreshCaptchaState reads it
 * back. Start-up progress arrives through getApp().appPrepareState and through bus messages in
 * handleEvent. A successful login ends in toControlPage, which opens the main page and finishes
 * this one.
 */
package com.quariria.nokey.ui.login

import com.quariria.nokey.ui.createMainPageIntent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.covertClickSpan
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isTika
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.initSdk
import com.quariria.nokey.app.onAppExitHook
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.architecture.utils.enableClickViewEx50
import com.quariria.nokey.architecture.utils.hideSoftInput
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.component.LanguageHelper
import com.quariria.nokey.component.globalListener.AccountActionDispatcher
import com.quariria.nokey.component.globalListener.GlobalEvent
import com.quariria.nokey.databinding.NokeyActivityNokeyLoginBinding
import com.quariria.nokey.network.entity.request.SendEmailCaptchaType
import com.quariria.nokey.ui.develop.ClickThrottler
import com.quariria.nokey.ui.develop.DevelopSettingsActivity
import com.quariria.nokey.utils.AgreementNavigator
import com.quariria.nokey.utils.EmptyTextProvider
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.ValueCallback2
import com.quariria.nokey.utils.safeStartActivity

class LoginActivity : AppActivity<LoginViewModel, NokeyActivityNokeyLoginBinding>() {

    /**
     * Created on first need and then reused, so repeated onResume calls show the same instance
     * rather than building a new one.
     */
    private var privacyProtectionDialog: PrivacyProtectionDialog? = null
    /**
     * Registered in initView. When ForgetEmailPwdActivity returns RESULT_OK, the email field is
     * refilled from the XConfig value "last_email".
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Runs once the privacy terms are accepted, either from the dialog callback or from the second
     * agreement prompt. It sets the privacy flag, clears stored user data, runs the App instance's
     * onCreate with the application context, and only then shows build info.
     */
    private fun initApplication() {
        App.setShowPrivacyDialog(true)
        RepositoryProvider.getUserRepository().clearData()
        App.instance().onCreate(applicationContext)
        showBuildInfo()
    }

    // 隐私弹窗结果：同意则初始化应用，否则再次提示
    private val privacyCallback = object : ValueCallback2<Boolean> {
        // Declining does not close the page here. It opens showAgreementDialog, and that dialog's
        // disagree button is what finishes the activity.
        override fun accept(result: Boolean) {
            if (result) {
                initApplication()
                return
            }
            showAgreementDialog()
        }
    }


    private fun openAgreementPage() {
        AgreementNavigator.openUserAgreement(this)
    }

    /**
     * Does nothing once App.isPrivacyDialogShown is true. The isShowing check prevents a second
     * show() under the same fragment tag while the dialog is still on screen.
     */
    private fun showPrivacyDialog() {
        if (!App.isPrivacyDialogShown) {
            if (privacyProtectionDialog == null) {
                privacyProtectionDialog = PrivacyProtectionDialog(privacyCallback)
            }
            if (privacyProtectionDialog?.dialog != null && privacyProtectionDialog?.dialog?.isShowing == true) {
                return
            }
            privacyProtectionDialog?.show(supportFragmentManager, "PrivacyProtectionDialog")
        }
    }

    /**
     * Builds the footer text: both agreement phrases get the AA color and a click span. The same
     * text is reused as the body of the consent dialog in loginButtonClick.
     */
    private fun buildPrivacySpannable() = id2String(R.string.app_login_label_total)
        .covertHighlightSpan(id2String(R.string.app_login_user_agreement_high), R.color.AA.id2Color())
        .covertHighlightSpan(id2String(R.string.app_login_privacy_policy_high), R.color.AA.id2Color())
        .covertClickSpan(id2String(R.string.app_login_user_agreement_high)) { openAgreementPage() }
        .covertClickSpan(id2String(R.string.app_login_privacy_policy_high)) { openPrivacyPage() }

    /**
     * Variant used by the second prompt after the privacy dialog is declined. It marks the
     * "_about" phrases instead of the "_high" ones, and both open the same two pages.
     */
    private fun buildAgreementSpannable() = id2String(R.string.app_login_dialog_privacy_protection_second)
        .covertHighlightSpan(id2String(R.string.app_login_user_agreement_about), R.color.AA.id2Color())
        .covertHighlightSpan(id2String(R.string.app_login_privacy_policy_about), R.color.AA.id2Color())
        .covertClickSpan(id2String(R.string.app_login_user_agreement_about)) { openAgreementPage() }
        .covertClickSpan(id2String(R.string.app_login_privacy_policy_about)) { openPrivacyPage() }


    /**
     * Called from backgroundClick, with ClickThrottler deciding when taps count as rapid. The
     * mobile number is filled only into an empty field in a debug environment. The code "000000"
     * and passwordVisible = true are set in any environment once the rapid-click condition is met.
     * postValue delivers the verifyCode change later on the main thread.
     */
    private fun fillDebugAccount() {
        ClickThrottler.instance.onRapidClick {
            mBinding?.mobile?.apply {
                if (text.isNullOrEmpty() && EnvironmentService.isDebug()) {
                    setText("13800000000")
                }
            }
            viewModel?.verifyCode?.postValue("000000")
            viewModel?.passwordVisible?.value = true
        }
    }

    private fun openPrivacyPage() {
        AgreementNavigator.openPrivacyPolicy(this)
    }

    private fun openInitFailedPage() {
        // 重新执行sdk初始化
        initSdk(getApp())
    }

    /**
     * Runs on mobile, email and country-code changes and after a login-method switch. Captcha
     * buttons are active when EnvironmentGuard.isNotTika() is true or login is by code. Otherwise
     * they are dimmed with enableClickViewEx50(false) and the countdown is reset.
     */
    private fun refreshCaptchaState() {
        if (EnvironmentGuard.isNotTika() || viewModel?.loginMethod?.value == Constant.LoginMethod.LoginWithCode) {
            //读取上次发送验证码时间，对秒数钳位
            val countdown: Long =
                (XConfig.getLong("key_next_login_captcha_enable_time") - System.currentTimeMillis())
            // The stored value is a deadline in milliseconds. Example: 45,300 ms left gives 45 s.
            // A result of 1,000 ms or less, including a past deadline, gives 0 and stops the
            // countdown. Integer division drops the fraction of a second.
            val remaining: Long = if (countdown > 1000) {
                countdown / 1000
            } else {
                0
            }
            //手机号码输入状态变化后，都允许立马发送验证码
            mBinding?.captchaButton?.let { it.enableClickViewEx(true) }
            mBinding?.captchaButtonEmail?.let { it.enableClickViewEx(true) }
            //如果倒计时秒大于0，继续倒计时
            if (remaining > 0) {
                // All three calls get the same remaining value, so the timer resumes from the
                // stored deadline.
                viewModel?.countdown = remaining.toInt()
                viewModel?.updateCountdown(remaining.toInt())
                viewModel?.startCountdown()
            } else {
                viewModel?.stopCountdown()
            }
        } else {
            mBinding?.captchaButton?.let { it.enableClickViewEx50(false) }
            mBinding?.captchaButtonEmail?.let { it.enableClickViewEx50(false) }
            viewModel?.resetCountdown()
        }
        // Runs after both branches so the login button reflects the current method and inputs.
        refreshLoginButton()
    }

    private fun refreshLoginButton() {
        // A null view model counts as disabled. alphaEx keeps the button's look in step with
        // isEnabled.
        val isEnabled = viewModel?.isLoginEnabled() ?: false
        mBinding?.loginButton?.isEnabled = isEnabled
        mBinding?.loginButton?.alphaEx(isEnabled)
    }

    private fun sendEmailCaptcha() {
        // Sends through sendSmsCode with the login type. codeButtonClick instead calls
        // sendEmailCode, and only after a network check.
        viewModel?.sendSmsCode(SendEmailCaptchaType.login)
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_nokey_login
    }

    override fun getContentViewWithoutBackground(): View? {
        return mBinding?.rootView
    }

    /**
     * Also re-run from onNewIntent. The extra is cast straight to Result, so an extra of another
     * type throws ClassCastException. Build info is shown here only if privacy was already
     * accepted; otherwise initApplication shows it later.
     */
    override fun initData() {
        if (intent.hasExtra("extra_result")) {
            val result = intent.getSerializableExtra("extra_result") as Result
            showErrorResult(result)
        }
        if (App.isPrivacyDialogShown) {
            showBuildInfo()
        }
    }

    /**
     * When isReleaseEnvironment() is false, buildInfoTxt gets EmptyTextProvider's text. In release
     * it keeps its layout value.
     */
    private fun showBuildInfo() {
        if (!isReleaseEnvironment()) {
            mBinding?.buildInfoTxt?.text = EmptyTextProvider.getEmptyText()
        }
    }

    /**
     * Non-cancelable second chance: agree runs initApplication and disagree finishes the activity,
     * so the page is not usable without consent.
     */
    private fun showAgreementDialog() {
        showMultiDialogForSpannable(
            id2String(R.string.app_common_kind_tips),
            buildAgreementSpannable(),
            R.string.app_common_dialog_agree,
            { initApplication() },
            R.string.app_common_dialog_disagree,
            { finish() },
            cancelable = false
        )
    }

    /**
     * Binds the page and the model to the layout, whose click attributes call the public handlers
     * below. It then picks the email or mobile form by isTika() and attaches the LiveData
     * observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setPage(this)
        mBinding?.setModel(viewModel)
        //阿拉伯语下不显示顶部小图
        mBinding?.smallTopImg?.visible(!LanguageHelper.isPreferArabic())

        mBinding?.appNameTv?.text = id2String(
            R.string.app_login_app_name,
            id2String(R.string.app_common_app_name)
        )

        // Registered during view setup because an androidx result launcher must be registered
        // before the activity reaches STARTED. Registering inside the click handler would throw.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel?.email?.setValueData(XConfig.getString("last_email"))
                }
            }
        mBinding?.emailLoginLayout?.visible(EnvironmentService.isTika())
        mBinding?.mobileLoginLayout?.visible(!EnvironmentService.isTika())
        mBinding?.createAccountTextView?.visible(EnvironmentService.isTika())
        mBinding?.loginDevAccountAction?.visible(EnvironmentService.isDebug())

        // Input changes re-run the two refresh methods. countdownSeconds drives the captcha button
        // labels and enabled state through handleCaptchaState.
        viewModel?.mobile?.observeSafe(this) { refreshCaptchaState() }
        viewModel?.verifyCode?.observeSafe(this) { refreshLoginButton() }
        viewModel?.email?.observeSafe(this) { refreshCaptchaState() }
        viewModel?.password?.observeSafe(this) { refreshLoginButton() }
        viewModel?.passwordVisible?.observeSafe(this) { updateAgreementIcon(it) }
        viewModel?.countdownSeconds?.observeSafe(this) { handleCaptchaState(it) }
        viewModel?.countryCode?.observeSafe(this) {
            // Assigning filters replaces any filters set in the layout. "+86" allows 11 characters
            // and any other code allows 12; refreshCaptchaState then re-evaluates.
            mBinding?.mobile?.filters = arrayOf(
                if (it == "+86") InputFilter.LengthFilter(11) else InputFilter.LengthFilter(12)
            )
            mBinding?.mobile?.inputType = InputType.TYPE_CLASS_NUMBER
            refreshCaptchaState()
        }
        //初始化 状态刷新
        getApp().appPrepareState.observeSafe(this) {
            // App start-up progress: some codes show error dialogs and one code completes login
            // setup, as handled in handleInitStep.
            handleInitStep(it)
        }

        // The consent flag starts false each time the view is built. The user must tick the icon
        // or accept the dialog in loginButtonClick.
        viewModel?.passwordVisible?.value = false

        mBinding?.bottomPrivacyTv?.text = buildPrivacySpannable()
        // Without LinkMovementMethod the click spans render but taps on them do nothing.
        mBinding?.bottomPrivacyTv?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.checkLoginMethodTv?.visible(EnvironmentService.isTika())
        viewModel?.loginMethod?.observeSafe(this) {
            // Password mode shows the password field and the forgot link and hides the email
            // captcha row. The toggle text always names the other mode.
            if (it == Constant.LoginMethod.LoginWithPassword) {
                mBinding?.checkLoginMethodTv?.text =
                    id2String(R.string.app_login_with_captcha)
                mBinding?.emailCaptchaLayout?.gone()
                mBinding?.passwordEditText?.visible()
                mBinding?.forgetPasswordTv?.visible()
            } else {
                mBinding?.checkLoginMethodTv?.text =
                    id2String(R.string.app_login_with_pwd)
                mBinding?.emailCaptchaLayout?.visible()
                mBinding?.passwordEditText?.gone()
                mBinding?.forgetPasswordTv?.gone()
            }
        }
        mBinding?.checkLoginMethodTv?.setOnClickListener {
            handleLoginMethodClick()
        }
        // Only true shows the prompt. Its confirm opens account creation with a null view, which
        // go2CreateAccountPage ignores.
        viewModel?.accountNotExist?.observeSafe(this) {
            if (it) {
                showMultiDialog(
                    content = id2String(R.string.app_login_need_register_dialog_content),
                    positiveBtn = R.string.app_login_need_register_dialog_btn_sure,
                    sure = { go2CreateAccountPage(null) }
                )
            }
        }
        mBinding?.forgetPasswordTv?.setOnDoubleCheckClick {
            val intent = Intent(
                this, ForgetEmailPwdActivity::class.java
            )
            // Launched through the registered launcher so that a RESULT_OK return refills the
            // email.
            activityResultLauncher?.launch(intent)
        }
        mBinding?.captchaButtonEmail?.setOnDoubleCheckClick { sendEmailCaptcha() }
    }

    private fun handleLoginMethodClick() {
        // A null loginMethod counts as password login, so the first tap switches to code login.
        if ((viewModel?.loginMethod?.value ?: Constant.LoginMethod.LoginWithPassword) == Constant.LoginMethod.LoginWithPassword) {
            //切换到登录验证码
            viewModel?.loginMethod?.setValueData(Constant.LoginMethod.LoginWithCode)
        } else {
            //切换到密码登录
            viewModel?.loginMethod?.setValueData(Constant.LoginMethod.LoginWithPassword)
        }
        //切换登录方式，清空邮箱验证码和密码
        viewModel?.verifyCode?.setValueData("")
        // Both fields are cleared so input from one mode does not carry into the other.
        // refreshCaptchaState then updates the captcha buttons for the new method.
        viewModel?.password?.setValueData("")
        refreshCaptchaState()
    }

    /**
     * Bound from the layout. No request is made while offline.
     */
    fun codeButtonClick(view: View?) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.app_common_error_network)
            return
        }
        viewModel?.sendEmailCode()
    }

    /**
     * Resets the stored captcha deadline to 0 so the next login screen does not resume this
     * countdown. Calling finish after startActivity removes the login page from the back stack.
     */
    private fun toControlPage() {
        LogUtils.logv(TAG, "toControlPage   ------------------------------")
        viewModel?.dismissLoadingView()
        XConfig.saveValue("key_next_login_captcha_enable_time", 0)
        val intent = createMainPageIntent()
        XActivity.IntentOptions.setSn(intent, viewModel?.currentAccount)
        XActivity.IntentOptions.setFromPageName(intent, "LoginActivity")
        startActivity(intent)
        finish()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Other message codes are left to the base handler only.
        when (msg.code) {
            8 -> toControlPage()
            // Re-runs SDK initialisation rather than opening a page.
            4096 -> openInitFailedPage()
        }
    }

    override fun onReceiveLogoutRequest(errorCode: Int, errorMsg: String) {
    }


    fun agreeIconClick(view: View?) {
        viewModel?.togglePasswordVisible()
    }

    /**
     * Only ticking refreshes the login button. Unticking leaves the button as it was until another
     * input change.
     */
    private fun updateAgreementIcon(select: Boolean) {
        if (!select) {
            mBinding?.agreementIcon?.setImageResource(R.drawable.icon_unselect_gray_20)
        } else {
            mBinding?.agreementIcon?.setImageResource(R.drawable.icon_select_black_20)
        }
        if (select) {
            refreshLoginButton()
        }
    }

    /**
     * Checks run in order: network, consent, debounce, then dispatch. The consent dialog's agree
     * sets passwordVisible and calls this method again. Because the first call returned before the
     * 500 ms debounce check, the retry is not blocked by it.
     */
    fun loginButtonClick(view: View?) {
        if (!NetworkUtils.isConnected()) {
            showToast(R.string.app_common_error_network)
            return
        }
        if (!(viewModel?.passwordVisible?.value ?: false)) {
            showMultiDialogForSpannable(
                id2String(R.string.app_login_agree_dialog_title),
                buildPrivacySpannable(),
                R.string.app_common_dialog_agree,
                sure = {
                    viewModel?.passwordVisible?.setValueData(true)
                    loginButtonClick(view)
                },
                R.string.app_common_dialog_disagree
            )
            return
        }

        if (!DebouncingUtils.isValid("loginButtonClick", 500)) {
            return
        }

        // When isNotTika() is true, mobile login is sent. Otherwise the email is validated and
        // saved before choosing between password and code login.
        if (EnvironmentGuard.isNotTika()) {
            viewModel?.loginWithMobile()
        } else {
            if (viewModel?.isEmailValid() == false) {
                showToast(id2String(R.string.app_register_email_invalid))
                return
            }
            try {
                val email = viewModel?.email?.value
                // Only a non-empty email is saved under last_email, so a cleared field keeps the
                // previously saved address. Any throwable while saving is logged, and login still
                // proceeds.
                if (!email.isNullOrEmpty()) {
                    XConfig.saveValue("last_email", email)
                }
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            if (viewModel?.loginMethod?.value == Constant.LoginMethod.LoginWithPassword) {
                viewModel?.loginWithEmailPassword()
            } else {
                viewModel?.loginWithEmailCode()
            }
        }
    }

    fun go2CreateAccountPage(view: View?) {
        // Taps repeated within 1000 ms under this key are dropped.
        if (!DebouncingUtils.isValid("go2CreateAccountPage", 1000)) {
            return
        }
        safeStartActivity(Intent(this, CreateAccountEmailActivity::class.java))
    }

    /**
     * Besides hiding the keyboard, each background tap counts toward fillDebugAccount's
     * rapid-click check.
     */
    fun backgroundClick(view: View?) {
        hideSoftInput()
        fillDebugAccount()
    }

    fun cleanEmailAddressContent(view: View?) {
        mBinding?.emailAddressEditText?.setText("")
    }


    /**
     * Empties the cached last_mobile value along with the visible field.
     */
    fun cleanMobile(view: View?) {
        //清空手机号缓冲
        XConfig.saveValue("last_mobile", "")
        mBinding?.mobile?.setText("")
    }

    /**
     * Codes -4 and 0 show nothing. -3 offers only clearing data through App.logout. -2 shows
     * result.message with an empty title. Any other code shows an init-failure dialog whose button
     * finishes the page. Every dialog here is non-cancelable.
     */
    private fun showErrorResult(result: Result) {
        LogUtils.logd(TAG, "get extra error on login page " + result.getDescription())
        when (result.code) {
            -4 -> {}
            -3 -> {
                showSingleDialog(
                    id2String(R.string.multi_env_error),
                    id2String(R.string.multi_env_error_content),
                    R.string.clear_pre_data,
                    singleAction = { App.logout() },
                    cancelable = false
                )
            }
            -2 -> {
                showSingleDialog(
                    "",
                    result.message,
                    R.string.app_common_dialog_sure,
                    cancelable = false
                )
            }
            0 -> {}
            else -> {
                showSingleDialog(
                    id2String(R.string.app_init_fail),
                    result.getDescription(),
                    R.string.app_common_dialog_exit,
                    {
                        this@LoginActivity.finish()
                    },
                    cancelable = false
                )
            }
        }
    }

    /**
     * Codes 2, 4 and 6 end the loading view and pass step.errorResult to showErrorResult. Code 5
     * runs onAppExitHook, calls loadVehicleSn and dispatches GlobalEvent.Login. Other codes are
     * ignored.
     */
    private fun handleInitStep(step: InitStep) {
        LogUtils.logd("Init", "onSDKPrepare " + step.code)
        when (step.code) {
            2, 4, 6 -> {
                viewModel?.dismissLoadingView()
                showErrorResult(step.errorResult)
            }

            5 -> {
                onAppExitHook((App.instance()))
                viewModel?.loadVehicleSn()
                AccountActionDispatcher.onAccountAction(GlobalEvent.Login)
            }
        }
    }

    /**
     * -1 disables both buttons with the initial label. 0 clears the stored deadline and re-enables
     * both buttons, using the "again" label if codeSent is true. A positive value such as 30
     * stores now + 30,000 ms and shows 30 on both disabled buttons, which lets refreshCaptchaState
     * resume after the page is reopened.
     */
    private fun handleCaptchaState(captchaState: Int) {
        when (captchaState) {
            -1 -> {
                mBinding?.captchaButton?.text =
                    id2String(R.string.app_login_btn_get_code)
                mBinding?.captchaButton?.isEnabled = false
                mBinding?.captchaButtonEmail?.text =
                    id2String(R.string.app_login_btn_get_code)
                mBinding?.captchaButtonEmail?.isEnabled = false
            }
            0 -> {
                XConfig.saveValue("key_next_login_captcha_enable_time", 0)
                mBinding?.captchaButton?.text =
                    id2String(
                        if (viewModel?.codeSent?.value == true) R.string.app_login_btn_get_code_again else R.string.app_login_btn_get_code
                    )
                mBinding?.captchaButton?.isEnabled = true
                mBinding?.captchaButtonEmail?.text =
                    id2String(
                        if (viewModel?.codeSent?.value == true) R.string.app_login_btn_get_code_again else R.string.app_login_btn_get_code
                    )
                mBinding?.captchaButtonEmail?.isEnabled = true
            }
            else -> {
                // captchaState * 1000 is computed in Int before it is added to the Long time, so
                // the product is exact only below about 2,147,483 seconds.
                XConfig.saveValue(
                    "key_next_login_captcha_enable_time",
                    System.currentTimeMillis() + captchaState * 1000
                )
                mBinding?.captchaButton?.text =
                    id2String(R.string.app_login_captcha_countdown, captchaState)
                mBinding?.captchaButton?.isEnabled = false

                mBinding?.captchaButtonEmail?.text =
                    id2String(R.string.app_login_captcha_countdown, captchaState)
                mBinding?.captchaButtonEmail?.isEnabled = false
            }
        }
    }

    /**
     * 隐藏功能进入开发者选项配置
     * 弹出的弹窗，点击确定跳转到开发者选项配置页面
     */
    fun onLogoClick(view: View?) {
        // ClickThrottler decides how many rapid logo taps open the prompt.
        ClickThrottler.instance.onRapidActionLimited {
            showDeveloperDialog()
        }
    }

    //弹窗显示开发者选项设置
    private fun showDeveloperDialog() {
        // 隐藏模式，进入开发者选项配置页面
        showMultiDialog("隐藏功能提示",
            "你要跳转到开发者选项页面吗？", sure = {
            startActivity(Intent(this, DevelopSettingsActivity::class.java))
            finish()
        }, cancelable = false)
    }

    /**
     * The button is visible only when EnvironmentService.isDebug() is true, as set in initView.
     * Setting countryCode fires its observer, which resets the mobile length filter.
     */
    fun loginDevAccountAction(view: View?) {
        viewModel?.mobile?.setValueData("13800000000")
        viewModel?.countryCode?.setValueData("+86")
        viewModel?.verifyCode?.setValueData("000000")
        viewModel?.loginWithMobile()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the privacy prompt comes back after returning to the page until
        // it is accepted.
        showPrivacyDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that initData reads this intent's extras instead of the
        // original launch intent's.
        setIntent(intent)
        initData()
    }

    override fun onDestroy() {
        // View-model callbacks are cancelled before the base class tears the activity down.
        viewModel?.cancelCallbacks()
        super.onDestroy()
    }

}
