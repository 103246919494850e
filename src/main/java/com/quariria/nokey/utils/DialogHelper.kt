/*
 * Builds and shows MaterialDialog dialogs from the app's own layouts: a two-button dialog, a
 * one-button dialog and a dialog around any custom view. Each builder sets the custom view first,
 * then finds its child views, fills texts and click handlers, picks the message alignment and
 * finally calls show(). Button taps run the optional action and then cancel the dialog, and a
 * given lifecycle owner ties the dialog to that owner.
 */
package com.quariria.nokey.utils

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2Color
import com.quariria.android.utils.id2String
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.nokey.R
import com.quariria.nokey.widget.DialogLifecycleObserver

@CheckResult
fun MaterialDialog.showOptionalDialog(
    title: String,
    message: String,
    positiveTitle: String,
    positiveAction: ((dialog: MaterialDialog) -> Unit)?,
    negativeTitle: String,
    negativeAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?
) {
    // Uses the library's lifecycle extension; a null owner leaves the dialog unbound.
    lifecycleOwner?.let { lifecycleOwner(it) }
    //  init options
    customView(R.layout.dialog_optional_layout, null, true, true, false)
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(res = R.dimen.quariria_dialog_radius)
    //  setup UI
    val customView = getCustomView()
    // These lookups need the layout set by customView above, so they must stay after it.
    val okBtn = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_ok)
    val cancelBtn = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_cancel)
    val titleTv = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_title)
    val contentTv = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_content)

    okBtn.text = positiveTitle
    okBtn.setOnClickListener { onPositiveClick(positiveAction, this, it) }
    cancelBtn.text = negativeTitle
    cancelBtn.setOnClickListener { onNegativeClick(negativeAction, this, it) }
    titleTv.text = title
    // An empty title hides the title view instead of leaving a blank row.
    titleTv.isGone = title.isEmpty()
    // Turns each literal backslash followed by n into a real line break.
    contentTv.text = message.replace("\\n", "\n")

    runCatching {
        // Two or more lines give START, a single line of 20 or more characters gives START, and
        // shorter text such as "Delete this file?" (17 characters) is centred; a failure here is
        // only logged.
        if (contentTv.text.lines().size > 1) {
            contentTv.gravity = Gravity.START
        } else if (contentTv.text.length >= 20) {
            contentTv.gravity = Gravity.START
        } else {
            contentTv.gravity = Gravity.CENTER
        }
    }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }

    // Under the VW SDK environment the confirm button takes the colour resource R.color.AA.
    if (EnvironmentService.isVwSdk()) {
        okBtn.setTextColor(R.color.AA.id2Color())
    }

    show()
}

/**
 * Same flow as showOptionalDialog, but button labels come from string resource ids and the message
 * is set as given, without the backslash-n replacement, so its spans are kept.
 */
@CheckResult
fun MaterialDialog.showOptionalDialogText(
    title: String,
    message: CharSequence,
    positiveTitleRes: Int,
    positiveAction: ((dialog: MaterialDialog) -> Unit)?,
    negativeTitleRes: Int,
    negativeAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?
) {
    lifecycleOwner?.let { lifecycleOwner(it) }
    //  init options
    customView(R.layout.dialog_optional_layout, null, true, true, false)
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(res = R.dimen.quariria_dialog_radius)
    //  setup UI
    val customView = getCustomView()
    val okBtn = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_ok)
    val cancelBtn = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_cancel)
    val titleTv = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_title)
    val contentTv = customView.findViewById<AppCompatTextView>(R.id.optional_dialog_content)

    okBtn.setText(positiveTitleRes)
    okBtn.setOnClickListener { onPositiveResClick(positiveAction, this, it) }
    cancelBtn.setText(negativeTitleRes)
    cancelBtn.setOnClickListener { onNegativeResClick(negativeAction, this,it) }
    titleTv.text = title
    titleTv.isGone = title.isEmpty()
    contentTv.text = message

    runCatching {
        if (contentTv.text.lines().size > 1) {
            contentTv.gravity = Gravity.START
        } else if (contentTv.text.length >= 20) {
            contentTv.gravity = Gravity.START
        } else {
            contentTv.gravity = Gravity.CENTER
        }
    }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
    // A clickable view with LinkMovementMethod lets clickable spans in the message, such as links,
    // react to taps.
    contentTv.isClickable = true
    contentTv.movementMethod = LinkMovementMethod.getInstance()
    show()
}

/**
 * One-button variant that ties the lifecycle through bindLifecycle rather than the library
 * extension.
 */
@CheckResult
fun MaterialDialog.showSingleDialog(
    title: String,
    message: String,
    btnTitleRest: Int,
    singleAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?,
    isContentMultiGravityLeft: Boolean
) {
    lifecycleOwner?.let { bindLifecycle(it) }
    //  init options
    customView(R.layout.dialog_single_layout, null, true, true, false)
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .cornerRadius(res = R.dimen.quariria_dialog_radius)
    //  setup UI
    val customView = getCustomView()
    val btn = customView.findViewById<AppCompatTextView>(R.id.single_dialog_button)
    val titleTv = customView.findViewById<AppCompatTextView>(R.id.single_dialog_title)
    val contentTv = customView.findViewById<AppCompatTextView>(R.id.single_dialog_content)

    btn.setText(btnTitleRest)
    btn.setOnClickListener { onSingleClick(singleAction, this, it) }
    titleTv.text = title
    titleTv.isGone = title.isEmpty()
    contentTv.text = message.replace("\\n", "\n")

    runCatching {
        // With isContentMultiGravityLeft false the message is always centred; with it true, more
        // than one line or 20 or more characters goes to START.
        if (isContentMultiGravityLeft && contentTv.text.lines().size > 1) {
            contentTv.gravity = Gravity.START
        } else if (isContentMultiGravityLeft && contentTv.text.length >= 20) {
            contentTv.gravity = Gravity.START
        } else {
            contentTv.gravity = Gravity.CENTER
        }
    }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }

    show()
}

/**
 * Resolves the label ids to strings and delegates to showOptionalDialog; with only title and
 * message it shows the default sure and cancel labels, is cancelable and has no lifecycle owner.
 */
@CheckResult
fun MaterialDialog.showOptionalDialogRes(
    title: String,
    message: String,
    @StringRes positiveTitleRes: Int = R.string.app_common_dialog_sure,
    positiveAction: ((dialog: MaterialDialog) -> Unit)? = null,
    @StringRes negativeTitleRes: Int = R.string.app_common_dialog_cancel,
    negativeAction: ((dialog: MaterialDialog) -> Unit)? = null,
    cancelable: Boolean = true,
    lifecycleOwner: LifecycleOwner? = null
) {
    showOptionalDialog(
        title,
        message,
        id2String(positiveTitleRes),
        positiveAction,
        id2String(negativeTitleRes),
        negativeAction,
        cancelable,
        lifecycleOwner
    )
}

/**
 * Shows a dialog around a layout resource or a ready view and returns it for chaining; with
 * noAutoDismiss the library's action buttons leave it open, so the caller must dismiss it.
 */
@CheckResult
fun MaterialDialog.showCustomDialog(viewRes: Int?, view: View?, cancelable: Boolean, lifecycleOwner: LifecycleOwner?): MaterialDialog {
    lifecycleOwner?.let { lifecycleOwner(it) }
    //  init options
    customView(viewRes, view, true, true, false)
        .cancelable(cancelable)
        .cancelOnTouchOutside(cancelable)
        .noAutoDismiss()
        .cornerRadius(res = R.dimen.quariria_dialog_radius)

    show()
    return this
}

/**
 * Dismisses the dialog when the DialogLifecycleObserver callback fires, and removes that observer
 * on dismiss so the lifecycle keeps no reference to a closed dialog; a null owner does nothing.
 */
@CheckResult
fun MaterialDialog.bindLifecycle(lifecycleOwner: LifecycleOwner?) {
    lifecycleOwner?.let {
        val dialogLifecycleObserver = DialogLifecycleObserver {
            dismiss()
        }
        val lifecycle = it.lifecycle
        lifecycle.addObserver(dialogLifecycleObserver)
        onDismiss { lifecycle.removeObserver(dialogLifecycleObserver) }
    }

}

/**
 * Runs the optional action while the dialog is still open, then cancels it, so it closes even when
 * no action was given; the other four handlers follow the same order.
 */
private fun onPositiveClick(function: ((dialog: MaterialDialog) -> Unit)?, dialog: MaterialDialog, v: View) {
    function?.invoke(dialog)
    dialog.cancel()
}

private fun onNegativeClick(function: ((dialog: MaterialDialog) -> Unit)?, dialog: MaterialDialog, v: View) {
    function?.invoke(dialog)
    dialog.cancel()
}

private fun onSingleClick(function: ((dialog: MaterialDialog) -> Unit)?, dialog: MaterialDialog, v: View) {
    function?.invoke(dialog)
    dialog.cancel()
}

private fun onPositiveResClick(function: ((dialog: MaterialDialog) -> Unit)?, dialog: MaterialDialog, v: View) {
    function?.invoke(dialog)
    dialog.cancel()
}

private fun onNegativeResClick(function: ((dialog: MaterialDialog) -> Unit)?, dialog: MaterialDialog, v: View) {
    function?.invoke(dialog)
    dialog.cancel()
}
