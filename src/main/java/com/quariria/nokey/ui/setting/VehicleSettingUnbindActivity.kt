/*
 * Screen that verifies the user before unbinding the sn passed in the intent.
 * EnvironmentGuard.isSmsVerify picks either the SMS-code form or the password form, and the two
 * text watchers turn input length into the view model's enable flags. The unbind button may first
 * show a confirmation dialog, then sends the code or password together with sn and macAddress.
 * initData asks the view model to loadUnbindData for sn and watches unbindResult; a result that
 * leads to the main page also closes this screen.
 */
package com.quariria.nokey.ui.setting

import com.quariria.nokey.ui.startMainPage
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.afollestad.materialdialogs.callbacks.onShow
import com.quariria.android.utils.covertBoldSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.visible
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.jsbridge.utils.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.NokeyActivityVehicleSettingUnbindVerifyBinding
import com.quariria.nokey.ui.setting.model.VehicleSettingUnbindViewModel
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.utils.EnvironmentGuard

class VehicleSettingUnbindActivity :
    AppActivity<VehicleSettingUnbindViewModel, NokeyActivityVehicleSettingUnbindVerifyBinding>() {

    /**
     * Falls back to an empty string when the intent has no sn, so every call below gets a non-null
     * value.
     */
    private val sn by lazy {
        with(XActivity.IntentOptions) {
            intent.sn
        } ?: ""
    }

    /**
     * Uses the same empty-string fallback as sn.
     */
    private val macAddress by lazy {
        with(XActivity.IntentOptions) {
            intent.macAddress
        } ?: ""
    }
    /**
     * Defaults to KeyVersion.PRO.type when the intent has no bizType extra. In a NoKey environment
     * this default selects the first tip text in initData.
     */
    private val bizType by lazy {
        intent.getIntExtra("bizType", KeyVersion.PRO.type)
    }

    /**
     * Clearing the field fires the verify-code watcher, which hides the clean button and sets
     * bindEnabled to false.
     */
    fun cleanCaptcha(view: View?) {
        mBinding?.etVerifyCode?.setText("")
    }

    override fun initData() {
        super.initData()
        if (EnvironmentService.isNoKey() && bizType == KeyVersion.PRO.type) {
            mBinding?.label2?.run { text = id2String(R.string.app_unbind_tip_2) }
        } else {
            mBinding?.label2?.run { text = id2String(R.string.app_unbind_tip_2_2) }
        }
        viewModel?.unbindResult?.observeSafe(
            this,
            UnbindResultObserver {
                // A null value is ignored. For example, (true, "x") returns early, (true, null) or
                // (true, "") opens the main page, and any (false, ...) does nothing here.
                if (it != null) {
                    // Only a success without a message leads back to the main page
                    if (it.first) {
                        if (!it.second.isNullOrEmpty()) {
                            return@UnbindResultObserver
                        }
                    }
                    if (it.first) {
                        startMainPage()
                        finish()
                    }
                }
            }
        )
        viewModel?.loadUnbindData(sn)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.run {
            // Gives the layout's binding this activity and the view model for its own expressions.
            page = this@VehicleSettingUnbindActivity
            model = viewModel
        }
        // The clean button shows for any input, but bindEnabled needs at least six characters: 5
        // characters gives false and 6 gives true.
        mBinding?.etVerifyCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = mBinding?.etVerifyCode?.text?.length ?: 0
                val show = count > 0
                mBinding?.tvCleanCaptcha?.visible(show)
                viewModel?.bindEnabled?.setValueData((mBinding?.etVerifyCode?.text?.length ?: 0) >= 6)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // unbindEnabled becomes true as soon as one character is present and false again when the
        // field is empty.
        mBinding?.passwordEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val count = mBinding?.passwordEditText?.text?.length ?: 0
                val show = count > 0
                viewModel?.unbindEnabled?.setValueData(show)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // This must agree with the same check in submitUnbindCode, which reads etVerifyCode on the
        // SMS path and passwordEditText otherwise.
        if (EnvironmentGuard.isSmsVerify()) {
            mBinding?.mobileLayout?.visible()
            mBinding?.emailLayout?.gone()
            mBinding?.unbindTextView?.text = id2String(R.string.app_unbind_verify)
        } else {
            mBinding?.mobileLayout?.gone()
            mBinding?.emailLayout?.visible()
            mBinding?.unbindTextView?.text = id2String(R.string.app_setting_unbind)
        }
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_vehicle_setting_unbind_verify
    }

    override fun onBackPress(view: View?) {
        super.onBackPress(view)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun resendCaptcha(v: View) {
        // DebouncingUtils.isValid filters repeated taps on the view. Only a tap that passes shows
        // the hint views and asks for a new code.
        if (DebouncingUtils.isValid(v)) {
            mBinding?.unbindCaptchaSubTips?.visible()
            mBinding?.unbindMobile?.visible()
            viewModel?.resendCode()
        }
    }

    fun unbindVehicle(v: View) {
        if (DebouncingUtils.isValid(v)) {
            // Ask for confirmation first when the view model's flag is set
            val hasKinship = viewModel?.hasKinship?.value == true
            if (!hasKinship) {
                submitUnbindCode()
                return
            }
            val sp = id2String(R.string.app_setting_dialog_unbind_content).covertBoldSpan(id2String(R.string.app_setting_dialog_unbind_content_high)
            )
            // The lambda passed here calls submitUnbindCode. The ?. skips button styling when no
            // dialog is returned.
            showMultiDialogForSpannable(
                id2String(R.string.app_setting_dialog_unbind_title),
                sp,
                R.string.app_setting_dialog_unbind_sure,
                { submitUnbindCode() }
            )?.onShow(StyleUnbindDialogButtons)
        }
    }

    private fun submitUnbindCode() {
        if (EnvironmentGuard.isSmsVerify()) {
            // The SMS path sends the field text, or an empty string, with no local length check.
            viewModel?.unbindWithSmsCode(sn, mBinding?.etVerifyCode?.text?.toString() ?: "", macAddress)
        } else {
            val password = mBinding?.passwordEditText?.text?.toString()
            // A null or empty password stops here with a toast, and nothing is sent.
            if (password.isNullOrEmpty()) {
                showToast(id2String(R.string.app_common_msg_error_handle_fail))
                return
            }
            viewModel?.unbindWithPassword(sn, password, macAddress)
        }
    }
}
