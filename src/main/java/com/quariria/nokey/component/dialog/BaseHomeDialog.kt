/*
 * Base for home-page confirmation dialogs. show() either reports an immediate confirmation through
 * callback, or builds a MaterialDialog from the subclass's layout, content binding, and button ids
 * and texts. Each visible button reports through callback, with needConfirm as the first value and
 * true for OK or false for cancel, and then cancels the dialog. Back press and outside touch
 * cannot dismiss the dialog, so the buttons are the way to close it.
 */
package com.quariria.nokey.component.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.utils.PairCallback

/**
 * description:首页弹窗基类
 */
abstract class BaseHomeDialog(
    val context: Context,
    private val needConfirm: Boolean,
    private val callback: PairCallback<Boolean, Boolean>?
) {

    private fun onOkClick(owner: BaseHomeDialog, dialog: MaterialDialog, view: View) {
        // needConfirm is always true here, because showDialog only runs when it is.
        owner.callback?.accept(owner.needConfirm, true)
        dialog.cancel()
    }

    private fun onCancelClick(owner: BaseHomeDialog, dialog: MaterialDialog, view: View) {
        owner.callback?.accept(owner.needConfirm, false)
        dialog.cancel()
    }

    abstract fun getLayoutId(): Int?
    abstract fun getContentView(): View?
    fun isCancelable(): Boolean = false
    abstract fun getCancelButtonId(): Int?
    abstract fun getCancelText(): String?
    abstract fun getOkText(): String?
    abstract fun getOkButtonId(): Int?

    abstract fun configureDialog(dialog: MaterialDialog)
    abstract fun bindContent(view: View)

    private fun showDialog() {
        val dialog = MaterialDialog(context)

        // 可由子类进一步自定义 dialog
        configureDialog(dialog)

        // This runs after configureDialog, so the cancelable, outside-touch and corner-radius
        // settings made here override the same settings made by a subclass.
        dialog.customView(
            getLayoutId(),
            getContentView(),
            scrollable = true,
            noVerticalPadding = true,
            horizontalPadding = false
        ).cancelable(isCancelable())
            .cancelOnTouchOutside(isCancelable())
            .cornerRadius(null, R.dimen.quariria_dialog_radius)

        val customView = dialog.getCustomView()

        bindContent(customView)

        // A null id skips the button entirely; otherwise the id must resolve to an
        // AppCompatTextView in the custom view. Null or empty text hides the button, though its
        // click listener is still attached.
        getOkButtonId()?.let { id ->
            val okButton = customView.findViewById<AppCompatTextView>(id)
            val okText = getOkText()
            if (okText.isNullOrEmpty()) {
                okButton.visible(false)
            } else {
                okButton.visible(true)
                okButton.text = okText
            }
            okButton.setOnClickListener {
                onOkClick(this@BaseHomeDialog, dialog, it)
            }
        }
        getCancelButtonId()?.let { ik ->
            val cancelButton = customView.findViewById<AppCompatTextView>(ik)
            val cancelText = getCancelText()
            if (cancelText.isNullOrEmpty()) {
                cancelButton.visible(false)
            } else {
                cancelButton.visible(true)
                cancelButton.text = cancelText
            }
            cancelButton.setOnClickListener {
                onCancelClick(this@BaseHomeDialog, dialog, it)
            }
        }

        dialog.show()
    }

    fun show() {
        if (needConfirm) {
            showDialog()
        } else {
            // No dialog is shown, and the callback gets (false, true) at once; the false first
            // value is how a listener can tell this skip from an OK click.
            callback?.accept(needConfirm, true)
        }
    }

}
