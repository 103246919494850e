/*
 * Shows a message through XToast with Toast.LENGTH_LONG; an empty string returns before any toast
 * is created.
 */
package com.quariria.nokey.architecture.utils

import android.content.Context
import android.widget.Toast
import com.quariria.nokey.architecture.widget.XToast

/**
 * 较长时间显示的提示
 */
object BigToast {

    fun show(context: Context, msg: String) {
        if (msg.isEmpty()) return
        XToast.create(context).show(msg, Toast.LENGTH_LONG)
    }
}
