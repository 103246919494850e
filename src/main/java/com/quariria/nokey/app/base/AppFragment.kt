/*
 * Dialog helpers for fragments built on BaseFragment. Each helper first checks that the fragment
 * is added and that its activity is neither finishing nor destroyed, and returns null if not.
 * Otherwise it builds a MaterialDialog on that activity and hands it to a shared setup function,
 * normally along with viewLifecycleOwner. Both showMultiDialog overloads run that setup inside
 * runOnUiThread and return the dialog right away. When they are called from another thread, the
 * caller may get the dialog before it is set up. The single-button and custom-view helpers set the
 * dialog up on the calling thread, and showTopNotice2 picks a notice or a Toast from the host
 * type.
 */
package com.quariria.nokey.app.base

import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.utils.showOptionalDialogRes
import com.quariria.nokey.utils.showOptionalDialogText
import com.quariria.nokey.utils.setupSingleDialog
import com.quariria.nokey.utils.setupCustomDialog
import com.afollestad.materialdialogs.customview.getCustomView
import android.view.View

/**
 * 应用内 Fragment 基类：在 BaseFragment 之上提供与 AppActivity 一致的对话框
 */
abstract class AppFragment<VM : AppViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    /**
     * 双按钮对话框；页面已不可用时返回 null
     */
    fun showMultiDialog(
        title: String = "",
        content: String,
        positiveBtn: Int = R.string.app_common_dialog_sure,
        confirmListener: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.app_common_dialog_cancel,
        cancelListener: ((dialog: MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ): MaterialDialog? {
        // A detached fragment has no activity, so null is returned before any dialog is created.
        val host = activity ?: return null
        if (host.isFinishing || host.isDestroyed || !isAdded) {
            return null
        }
        val dialog = MaterialDialog(host)
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it to the UI thread.
        host.runOnUiThread {
            showOptionalDialogRes(
                dialog,
                title,
                content,
                positiveBtn,
                confirmListener,
                negativeButton,
                cancelListener,
                cancelable,
                viewLifecycleOwner
            )
        }
        return dialog
    }

    /**
     * 双按钮对话框（内容可为富文本）；页面已不可用时返回 null
     */
    fun showMultiDialog(
        title: String = "",
        content: CharSequence,
        positiveBtn: Int = R.string.app_common_dialog_sure,
        sure: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.app_common_dialog_cancel,
        cancel: ((dialog: MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true,
        bindLifeCycle: Boolean = true
    ): MaterialDialog? {
        val host = activity ?: return null
        if (host.isFinishing || host.isDestroyed || !isAdded) {
            return null
        }
        val dialog = MaterialDialog(host)
        host.runOnUiThread {
            // When bindLifeCycle is false, the setup function gets null in place of
            // viewLifecycleOwner.
            showOptionalDialogText(
                dialog,
                title,
                content,
                positiveBtn,
                sure,
                negativeButton,
                cancel,
                cancelable,
                if (bindLifeCycle) viewLifecycleOwner else null
            )
        }
        return dialog
    }

    /**
     * 单按钮对话框；isShowCancelBtn 为 true 时另加取消按钮。页面已不可用时返回 null
     */
    fun showSingleDialog(
        title: String? = "",
        content: String?,
        positiveStr: Int = R.string.app_common_dialog_i_know,
        positiveFunction: (() -> Unit)? = null,
        cancelOutside: Boolean = true,
        isShowCancelBtn: Boolean = false,
        cancelable: Boolean = true
    ): MaterialDialog? {
        val host = activity ?: return null
        if (host.isFinishing || host.isDestroyed || !isAdded) {
            return null
        }
        val dialog = MaterialDialog(host)
        // A null title or content becomes an empty string. A non-null positiveFunction is wrapped
        // as a listener that ignores its dialog argument, and null stays null.
        setupSingleDialog(
            dialog,
            title.orEmpty(),
            content.orEmpty(),
            positiveStr,
            positiveFunction?.let { action -> { _: MaterialDialog -> action() } },
            cancelable,
            viewLifecycleOwner,
            false
        )
        // Taps outside dismiss the dialog only if both flags are true; for example, cancelable
        // false with cancelOutside true gives false.
        dialog.cancelOnTouchOutside(cancelable && cancelOutside)
        if (isShowCancelBtn) {
            // This cancel button is added without a listener of its own.
            dialog.negativeButton(R.string.app_common_dialog_cancel)
        }
        return dialog
    }

    /**
     * 自定义布局对话框；布局中的 iv_close 按 isShowCancelBtn 显示并关闭对话框。页面已不可用时返回 null
     */
    fun displayCustomDialog(
        customDialogView: Int,
        cancelOutside: Boolean = true,
        isShowCancelBtn: Boolean = true
    ): MaterialDialog? {
        val host = activity ?: return null
        if (host.isFinishing || host.isDestroyed || !isAdded) {
            return null
        }
        val dialog = setupCustomDialog(MaterialDialog(host), customDialogView, null, cancelOutside, viewLifecycleOwner)
        // If the layout has no iv_close view, the dialog is returned without a close control. The
        // click listener is set even when the view is hidden.
        dialog.getCustomView().findViewById<View>(R.id.iv_close)?.let { close ->
            close.visibility = if (isShowCancelBtn) View.VISIBLE else View.GONE
            close.setOnClickListener { dialog.dismiss() }
        }
        return dialog
    }

    /**
     * 页面顶部提示；宿主不是 AppActivity 时以 Toast 显示
     */
    fun showTopNotice2(msg: String) {
        val host = activity
        // The star projections accept any AppActivity, whatever its type arguments.
        if (host is AppActivity<*, *>) {
            host.showNotice(msg)
        } else {
            showToast(msg)
        }
    }
}
