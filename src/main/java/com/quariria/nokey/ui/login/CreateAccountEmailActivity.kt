/*
 * Drives the email sign-up screen: it binds a LoginViewModel to the layout, observes its email,
 * password, code, confirmation and countdown values, and after each change recomputes the submit
 * button, the password-strength labels and the captcha button. The captcha countdown's end time is
 * saved in XConfig under one fixed key, so opening the screen again resumes the countdown instead
 * of re-enabling the button early. Submitting runs four checks in order, each showing a toast and
 * stopping on failure, before calling createAccount2. A true registered value shows a success
 * toast and closes the screen one second later.
 */
package com.quariria.nokey.ui.login

import android.os.Bundle
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityCreateAccountEmailBinding
import com.quariria.nokey.network.entity.request.SendEmailCaptchaType

class CreateAccountEmailActivity : AppActivity<LoginViewModel, NokeyActivityCreateAccountEmailBinding>() {

    override fun layoutId(): Int {
        return R.layout.nokey_activity_create_account_email
    }

    override fun initData() {
        super.initData()
        restoreCaptchaCountdown()
        viewModel?.loadCountryCode()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.model = viewModel

        // Clears any email left in the shared view model, so the field and the button state start
        // empty.
        viewModel?.email?.setValueData("")

        viewModel?.email?.observeSafe(this) {
            updateCreateAccountButton()
        }

        viewModel?.password?.observeSafe(this) {
            updatePasswordStrength()
            updateCreateAccountButton()
        }

        viewModel?.verifyCode?.observeSafe(this) {
            updateCreateAccountButton()
        }

        viewModel?.countdownSeconds?.observeSafe(this) {
            updateCaptchaButton()
            updateCreateAccountButton()
        }

        viewModel?.createAccountResult?.observeSafe(this) {
            updateCreateAccountButton()
        }

        viewModel?.registered?.observeSafe(this) { result ->
            if (result) {
                showToast(id2String(R.string.app_register_success_toast))
                // finish runs 1000 ms later on the main handler, after the success toast has been
                // shown.
                MainHandlerUtil.postDelayed({
                    backToLoginPage()
                }, 1000L)
            }
        }

        // The email captcha request passes the reg type to sendSmsCode, and the countdown observer
        // then drives the button's label and enabled state.
        mBinding?.captchaButtonEmail?.setOnDoubleCheckClick {
            viewModel?.sendSmsCode(SendEmailCaptchaType.reg)
        }

        mBinding?.createAccount?.setOnDoubleCheckClick {
            val vm = viewModel ?: return@setOnDoubleCheckClick

            // Only the first failing check shows its toast, in this order: email, code, password,
            // confirmation.
            if (!vm.isEmailValid()) {
                showToast(id2String(R.string.app_register_email_invalid))
                return@setOnDoubleCheckClick
            }

            if (!vm.isCodeComplete()) {
                showToast(id2String(R.string.app_login_code_invalid))
                return@setOnDoubleCheckClick
            }

            if (!vm.isPasswordValid()) {
                showToast(id2String(R.string.app_register_pwd_invalid))
                return@setOnDoubleCheckClick
            }

            // createAccountResult holds the second password entry here, and it must equal password
            // exactly, with case and whitespace counted.
            if (vm.password.value != vm.createAccountResult.value) {
                showToast(id2String(R.string.app_register_pwd_diff_invalid))
                return@setOnDoubleCheckClick
            }

            vm.createAccount2()
        }
    }

    private fun updatePasswordStrength() {
        val pwd = viewModel?.password?.value

        // With no password, both strength labels go back to W50.
        if (pwd.isNullOrEmpty()) {
            mBinding?.label1Tv?.setTextColor(R.color.W50.id2Color())
            mBinding?.label2Tv?.setTextColor(R.color.W50.id2Color())
            return
        }

        // 长度
        if (pwd.length in 8..20) {
            mBinding?.label1Tv?.setTextColor(R.color.W50.id2Color())
        } else {
            mBinding?.label1Tv?.setTextColor(R.color.remark_color.id2Color())
        }

        // 组合（英文 + 数字 + 特殊符号）
        var count = 0
        // Each of the three Constant regexes that matches anywhere in pwd adds one, and two or
        // more matches are enough for label2Tv to turn W50.
        if (Constant.Regex.abcRegex.containsMatchIn(pwd)) count++
        if (Constant.Regex.numberRegex.containsMatchIn(pwd)) count++
        if (Constant.Regex.charRegex.containsMatchIn(pwd)) count++

        if (count >= 2) {
            mBinding?.label2Tv?.setTextColor(R.color.W50.id2Color())
        } else {
            mBinding?.label2Tv?.setTextColor(R.color.remark_color.id2Color())
        }
    }

    private fun updateCreateAccountButton() {
        // All four values must be non-empty. A null view model or null value makes isNullOrEmpty
        // true, so the button stays disabled.
        val isValid =
            !viewModel?.email?.value.isNullOrEmpty() &&
            !viewModel?.verifyCode?.value.isNullOrEmpty() &&
            !viewModel?.password?.value.isNullOrEmpty() &&
            !viewModel?.createAccountResult?.value.isNullOrEmpty()
        mBinding?.createAccount?.apply {
            this.isEnabled = isValid
            alphaEx(isValid)
        }
    }

    // Resumes a captcha countdown whose end time was saved on an earlier visit.
    private fun restoreCaptchaCountdown() {
        val saved = XConfig.getLong("key_next_create_account_email_captcha_enable_time")
        val remainingMs = saved - System.currentTimeMillis()
        // Integer division truncates: an end time 45,500 ms ahead gives 45 s. A saved 0, a past
        // time or 1000 ms or less gives 0 and stops the countdown.
        val remainingSec = if (remainingMs > 1000) remainingMs / 1000 else 0L
        // The button is enabled first. If a countdown starts, the countdownSeconds observer
        // disables it again.
        mBinding?.captchaButtonEmail?.enableClickViewEx(true)
        if (remainingSec > 0L) {
            viewModel?.countdown = remainingSec.toInt()
            viewModel?.updateCountdown(remainingSec.toInt())
            viewModel?.startCountdown()
        } else {
            viewModel?.stopCountdown()
        }
    }

    private fun updateCaptchaButton() {
        val seconds = viewModel?.countdownSeconds?.value ?: 0
        // A value of -1 shows the first-request label but keeps the button disabled.
        if (seconds == -1) {
            mBinding?.captchaButtonEmail?.text = id2String(R.string.app_login_btn_get_code)
            mBinding?.captchaButtonEmail?.isEnabled = false
        } else if (seconds != 0) {
            // Each tick rewrites the end time as now plus the remaining seconds, for example 30 s
            // gives now + 30,000 ms, so a later restore resumes from here.
            XConfig.saveValue(
                "key_next_create_account_email_captcha_enable_time",
                System.currentTimeMillis() + seconds * 1000
            )
            mBinding?.captchaButtonEmail?.text = id2String(R.string.app_login_captcha_countdown, seconds)
            mBinding?.captchaButtonEmail?.isEnabled = false
        } else {
            // Saving 0 makes the next restoreCaptchaCountdown compute no remaining time.
            XConfig.saveValue("key_next_create_account_email_captcha_enable_time", 0)
            // Once codeSent is true, the label switches to the get-again text.
            val codeSent = viewModel?.codeSent?.value == true
            mBinding?.captchaButtonEmail?.text = id2String(
                if (codeSent) R.string.app_login_btn_get_code_again else R.string.app_login_btn_get_code
            )
            mBinding?.captchaButtonEmail?.isEnabled = true
        }
    }

    private fun backToLoginPage() {
        LogUtils.logi(TAG, "backToLoginPage()")
        finish()
    }
}
