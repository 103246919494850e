package com.quariria.nokey.app.base

import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.utils.showOptionalDialogRes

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
        val host = activity ?: return null
        if (host.isFinishing || host.isDestroyed || !isAdded) {
            return null
        }
        val dialog = MaterialDialog(host)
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
}
