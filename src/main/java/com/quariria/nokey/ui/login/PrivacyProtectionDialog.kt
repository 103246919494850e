/*
 * Shows a consent dialog whose head text contains highlighted, tappable names for the user
 * agreement and the privacy policy, and reports the user's choice through the constructor
 * callback. initView binds the view model and this page to the layout, styles the text views, and
 * wires the two buttons: confirm sends true and cancel sends false, and each then dismisses the
 * dialog. Both click handlers first pass a debounce check, so repeated taps are ignored. The head
 * string is formatted with the app name, and then each link name is colored and made clickable.
 */
package com.quariria.nokey.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.utils.covertClickSpan
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.databinding.DialogPrivacyProtectionBinding
import com.quariria.nokey.utils.AgreementNavigator
import com.quariria.nokey.utils.ValueCallback2
import com.quariria.nokey.utils.setOutlineWidth

class PrivacyProtectionDialog(private val callback: ValueCallback2<Boolean>) :
    AppCenterBaseDialogFragment<PrivacyProtectionViewModel, DialogPrivacyProtectionBinding>() {

    override fun layoutId(): Int {
        return R.layout.dialog_privacy_protection
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.let {
            it.model = viewModel
            it.page = this
            it.tvDialogPrivacyProtectionTitle?.setOutlineWidth(2f)
            it.tvDialogPrivacyProtectionHead?.setOutlineWidth(1.6f)
            // The click spans added in buildHeadText only respond to taps when this movement
            // method is set.
            it.tvDialogPrivacyProtectionHead?.movementMethod = LinkMovementMethod.getInstance()
            it.tvDialogPrivacyProtectionHead?.text = buildHeadText()
            it.tvDialogPrivacyProtectionContent1?.text = buildContentText()
            it.tvDialogPrivacyProtectionConfirm?.setOnClickListener { view ->
                if (!DebouncingUtils.isValid(view)) return@setOnClickListener
                // The callback runs before dismiss, so the choice is delivered while the dialog is
                // still showing.
                callback.accept(true)
                dismiss()
            }
            it.tvDialogPrivacyProtectionCancel?.setOnClickListener { view ->
                if (!DebouncingUtils.isValid(view)) return@setOnClickListener
                callback.accept(false)
                dismiss()
            }
        }
    }

    private fun buildHeadText(): CharSequence {
        val head = id2String(
            R.string.app_login_dialog_privacy_protection_head,
            id2String(R.string.app_common_app_name)
        )
        val userAgreementName = id2String(R.string.app_login_user_agreement_about)
        val privacyPolicyName = id2String(R.string.app_login_privacy_policy_about)

        // Each name gets a highlight span in color AA followed by a click span, first for the
        // agreement and then for the policy, with each call building on the previous result.
        return head.covertHighlightSpan(userAgreementName, R.color.AA.id2Color())
            .covertClickSpan(userAgreementName) {
                openUserAgreement(it)
            }
            .covertHighlightSpan(privacyPolicyName, R.color.AA.id2Color())
            .covertClickSpan(privacyPolicyName) {
                openPrivacyPolicy(it)
            }
    }

    private fun buildContentText(): CharSequence {
        return id2String(R.string.app_login_dialog_privacy_protection_content_1)
    }

    private fun openUserAgreement(view: View) {
        AgreementNavigator.openUserAgreement(mContext)
    }

    private fun openPrivacyPolicy(view: View) {
        AgreementNavigator.openPrivacyPolicy(context)
    }
}
