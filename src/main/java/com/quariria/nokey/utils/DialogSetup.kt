/*
 * Each function passes its arguments, in the same order, to the MaterialDialog extension of the
 * same name. setupCustomDialog returns the extension's result. setupSingleDialog returns the
 * dialog that was passed in. The two optional-dialog functions return whatever their extension
 * returns.
 */
package com.quariria.nokey.utils

import androidx.lifecycle.LifecycleOwner
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/*
 * 以对话框为首个参数的设置入口，转交给 DialogHelper 中的 MaterialDialog 扩展
 */

fun setupCustomDialog(
    dialog: MaterialDialog,
    viewRes: Int?,
    view: View?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?
): MaterialDialog = dialog.showCustomDialog(viewRes, view, cancelable, lifecycleOwner)

/**
 * The dialog itself is returned whatever showSingleDialog yields, so a caller can keep chaining on
 * it.
 */
fun setupSingleDialog(
    dialog: MaterialDialog,
    title: String,
    message: String,
    btnTitleRes: Int,
    singleAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?,
    isContentMultiGravityLeft: Boolean
): MaterialDialog {
    dialog.showSingleDialog(title, message, btnTitleRes, singleAction, cancelable, lifecycleOwner, isContentMultiGravityLeft)
    return dialog
}

/**
 * message is a CharSequence here, so styled text can be passed through; showOptionalDialogRes
 * accepts only a String message.
 */
fun showOptionalDialogText(
    dialog: MaterialDialog,
    title: String,
    message: CharSequence,
    positiveTitleRes: Int,
    positiveAction: ((dialog: MaterialDialog) -> Unit)?,
    negativeTitleRes: Int,
    negativeAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?
) = dialog.showOptionalDialogText(
    title, message, positiveTitleRes, positiveAction, negativeTitleRes, negativeAction, cancelable, lifecycleOwner
)

fun showOptionalDialogRes(
    dialog: MaterialDialog,
    title: String,
    message: String,
    positiveTitleRes: Int,
    positiveAction: ((dialog: MaterialDialog) -> Unit)?,
    negativeTitleRes: Int,
    negativeAction: ((dialog: MaterialDialog) -> Unit)?,
    cancelable: Boolean,
    lifecycleOwner: LifecycleOwner?
) = dialog.showOptionalDialogRes(
    title, message, positiveTitleRes, positiveAction, negativeTitleRes, negativeAction, cancelable, lifecycleOwner
)
