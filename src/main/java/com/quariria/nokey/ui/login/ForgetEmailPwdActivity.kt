/*
 * Runs the screen for resetting a password by email captcha, on top of LoginViewModel and a
 * data-bound layout. initView wires the two buttons, and initData makes every watched LiveData
 * call refreshAll. refreshAll recomputes the captcha button, the confirm button and the password
 * rule labels. The captcha countdown's end time is kept in XConfig so a reopened screen resumes
 * it. When emailSaved turns true, the screen returns RESULT_OK and finishes.
 */
package com.quariria.nokey.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quariria.android.utils.MainHandlerUtil
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.alphaEx
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.common.Constant
import com.quariria.nokey.databinding.NokeyActivityEmailForgotPasswordBinding
import com.quariria.nokey.network.entity.request.SendEmailCaptchaType

/**
 * 邮箱忘记密码 Activity
 */
class ForgetEmailPwdActivity :
    AppActivity<LoginViewModel, NokeyActivityEmailForgotPasswordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setModel(viewModel)

        mBinding?.captchaButtonEmail?.let {
            it.setOnDoubleCheckClick { v ->
                onCaptchaClick(v)
            }
        }

        mBinding?.confirmButton?.let {
            it.setOnDoubleCheckClick { v ->
                onConfirmClick(v)
            }
        }
    }



    private fun onCaptchaClick(view: View) {
        // Only starts the request. The button's text and enabled state change solely through the
        // countdownSeconds observer.
        viewModel?.sendSmsCode(SendEmailCaptchaType.forget)
    }

    private fun onConfirmClick(view: View) {
        // Checks run in order and only the first failure shows a toast. saveEmail runs only when
        // email, code and password pass and the password equals createAccountResult.
        when {
            viewModel?.isEmailValid() == false -> showToast(id2String(R.string.app_register_email_invalid))
            viewModel?.isCodeComplete() == false -> showToast(id2String(R.string.app_login_code_invalid))
            viewModel?.isPasswordValid() == false -> showToast(id2String(R.string.app_register_pwd_invalid))
            viewModel?.password?.value != viewModel?.createAccountResult?.value -> {
                showToast(id2String(R.string.app_register_pwd_diff_invalid))
            }
            else -> {
                viewModel?.saveEmail()
            }
        }
    }

    private fun updateCaptchaButton() {
        // A null count falls back to 0, which is the idle, enabled state.
        val countdownValue = viewModel?.countdownSeconds?.value ?: 0
        val button: View?

        when {
            countdownValue != -1 -> {
                if (countdownValue != 0) {
                    // Stores the absolute end time so it can be restored later, e.g. 45 seconds
                    // left stores now + 45000 ms.
                    val nextTime = System.currentTimeMillis() + countdownValue * 1000
                    XConfig.saveValue("key_next_change_email_pwd_captcha_enable_time", nextTime)
                    mBinding?.captchaButtonEmail?.text =
                        id2String(R.string.app_login_captcha_countdown, countdownValue)

                    button = mBinding?.captchaButtonEmail

                } else {
                    // Clearing the stored time at 0 leaves startCaptchaCountdown nothing to
                    // resume.
                    XConfig.saveValue("key_next_change_email_pwd_captcha_enable_time", 0)
                    val isSent = viewModel?.codeSent?.value == true
                    val textId = if (isSent) R.string.app_login_btn_get_code_again else R.string.app_login_btn_get_code
                    mBinding?.captchaButtonEmail?.text = id2String(textId)

                    button = mBinding?.captchaButtonEmail

                }
            }
            else -> {
                mBinding?.captchaButtonEmail?.text = id2String(R.string.app_login_btn_get_code)
                button = mBinding?.captchaButtonEmail
            }
        }
        // Enabled only at exactly 0, so both a running count and -1 leave the button disabled.
        button?.isEnabled = countdownValue == 0
    }

    private fun updateConfirmButton() {
        // The verify code is not part of this check. It is validated only on confirm.
        val enabled = viewModel?.email?.value?.isNotEmpty() == true
            && viewModel?.password?.value?.isNotEmpty() == true
            && viewModel?.createAccountResult?.value?.isNotEmpty() == true

        mBinding?.confirmButton?.let {
            it.isEnabled = enabled
        }
        mBinding?.confirmButton?.alphaEx(enabled)
    }

    private fun updateLabelColors() {
        // An empty password resets both labels to W50, the same color as a met rule.
        val password = viewModel?.password?.value ?: ""
        if (password.isNotEmpty()) {

            // 密码长度校验
            if (password.length in 8..20) {
                mBinding?.label1Tv?.setTextColor(R.color.W50.id2Color())
            } else {
                mBinding?.label1Tv?.setTextColor(R.color.remark_color.id2Color())
            }

            // 密码等级
            var count = 0
            // Counts how many of the three character classes appear. For example, "abc12345"
            // matches two, which meets the rule.
            if (password.contains(Constant.Regex.abcRegex)) {
                count++
            }
            if (password.contains(Constant.Regex.numberRegex)) {
                count++
            }
            if (password.contains(Constant.Regex.charRegex)) {
                count++
            }
            if (count >= 2) {
                mBinding?.label2Tv?.setTextColor(R.color.W50.id2Color())
            } else {
                mBinding?.label2Tv?.setTextColor(R.color.remark_color.id2Color())
            }
        } else {
            mBinding?.label1Tv?.setTextColor(R.color.W50.id2Color())
            mBinding?.label2Tv?.setTextColor(R.color.W50.id2Color())
        }
    }

    private fun refreshAll() {
        // Every observer calls this, so any single field change recomputes all three views.
        updateCaptchaButton()
        updateConfirmButton()
        updateLabelColors()
    }

    /**
     * 初始化验证码倒计时（从 XConfig 恢复）
     */
    private fun startCaptchaCountdown() {
        // Uses the same key that updateCaptchaButton writes. A saved 0 gives a negative diff and
        // no resume.
        val nextTime = XConfig.getLong(
            "key_next_change_email_pwd_captcha_enable_time"
        )
        val diffMillis = nextTime - System.currentTimeMillis()
        // Integer division truncates, e.g. 45500 ms becomes 45 seconds. Anything at or below 1000
        // ms counts as finished.
        var countValue = if (diffMillis > 1000) diffMillis / 1000 else 0
        mBinding?.captchaButtonEmail?.enableClickViewEx(true)

        if (countValue > 0) {
            // The count is set before updateCountdown and startCountdown.
            viewModel?.countdown = countValue.toInt()
            viewModel?.updateCountdown(countValue.toInt())
            viewModel?.startCountdown()
        } else {
            viewModel?.stopCountdown()
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_email_forgot_password
    }

    override fun initData() {
        super.initData()

        viewModel?.email?.observeSafe(this) {
            refreshAll()
        }

        viewModel?.verifyCode?.observeSafe(this) {
            refreshAll()
        }

        viewModel?.email?.observeSafe(this) {
            refreshAll()
        }

        viewModel?.password?.observeSafe(this) {
            refreshAll()
        }

        viewModel?.createAccountResult?.observeSafe(this) {
            refreshAll()
        }

        viewModel?.countdownSeconds?.observeSafe(this) {
            refreshAll()
        }

        // 观察保存结果
        viewModel?.emailSaved?.observeSafe(this) { success ->
            if (success == true) {
                showToast(R.string.app_login_change_pwd_success)
                // Waits 1000 ms, then reports RESULT_OK and closes.
                MainHandlerUtil.postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 1000)
            }
        }

        // Runs after the observers are registered, so any countdown value it posts reaches
        // refreshAll.
        startCaptchaCountdown()
    }
}
