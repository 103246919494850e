/*
 * Confirmation dialog built on BaseHomeDialog, using its own layout with OK and close buttons. Its
 * content text has a privacy-policy phrase that is highlighted and calls
 * AgreementNavigator.openPrivacyPolicy when tapped. The title view is hidden, and the secondary
 * constructor turns a plain confirmation action into the pair callback.
 */
package com.quariria.nokey.component.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.android.utils.covertClickSpan
import com.quariria.android.utils.covertHighlightSpan
import com.quariria.android.utils.gone
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.utils.AgreementNavigator
import com.quariria.nokey.utils.PairCallback

/**
 * description: 位置授权弹窗
 */
class OptionalDialog(context: Context, needConfirm: Boolean, callback: PairCallback<Boolean, Boolean>?) :
    BaseHomeDialog(context, needConfirm, callback) {

    /**
     * onConfirmed runs when the user confirms, or at once when no confirmation is needed.
     */
    constructor(context: Context, needConfirm: Boolean, onConfirmed: () -> Unit) : this(
        context,
        needConfirm,
        object : PairCallback<Boolean, Boolean> {
            override fun accept(a: Boolean, b: Boolean) {
                // The first value is ignored; the close button passes false, so onConfirmed runs
                // only for OK or the no-confirmation path.
                if (b) onConfirmed()
            }
        }
    )

    override fun getLayoutId(): Int = R.layout.dialog_optional_layout

    override fun getContentView(): View? = null

    override fun getCancelButtonId(): Int? = R.id.optional_dialog_cancel

    override fun getCancelText(): String? = id2String(R.string.app_common_dialog_close)

    override fun getOkText(): String? = id2String(R.string.app_common_sure_open)

    override fun getOkButtonId(): Int? = R.id.optional_dialog_ok

    /**
     * Left empty, so the base class defaults stand.
     */
    override fun configureDialog(dialog: MaterialDialog) {
        // 可自定义dialog 的 style
    }

    override fun bindContent(view: View) {
        val textPolicyHigh = id2String(R.string.app_login_privacy_policy_high)
        val textContent = id2String(R.string.app_home_location_confirm_title)
        val contentTv = view.findViewById<TextView>(R.id.optional_dialog_content)
        // The highlight span and the click span both target the same policy phrase inside the
        // content string.
        val contentStr = textContent.covertHighlightSpan(
            textPolicyHigh, R.color.AA.id2Color()
        ).covertClickSpan(textPolicyHigh) {
            AgreementNavigator.openPrivacyPolicy(context)
        }
        contentTv.text = contentStr
        contentTv.isClickable = true
        // LinkMovementMethod is what lets a TextView deliver taps to clickable spans; without it
        // the phrase would not respond.
        contentTv.movementMethod = LinkMovementMethod.getInstance()

        val titleTv = view.findViewById<View>(R.id.optional_dialog_title)
        titleTv.gone()
    }
}
