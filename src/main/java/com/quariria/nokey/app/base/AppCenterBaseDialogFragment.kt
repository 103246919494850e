/*
 * Base for centered dialog fragments. onCreate removes the title bar. In onStart the dialog window
 * exists, so it gets a transparent background, a width set by widthPercent and a height that wraps
 * its content.
 */
package com.quariria.nokey.app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.quariria.nokey.architecture.base.BaseDialogFragment
import com.quariria.nokey.architecture.base.BaseViewModel

/**
 * 居中显示的对话框基类：无标题、透明背景，宽度为屏幕宽度的 [widthPercent]
 */
abstract class AppCenterBaseDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseDialogFragment<VM, DB>() {

    open val widthPercent: Float = 0.8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or window, the layout is left as it is.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With the default 0.8 on a screen 1080 pixels wide, the width is 864 pixels; toInt
            // drops any fraction.
            val width = (resources.displayMetrics.widthPixels * widthPercent).toInt()
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }
}
