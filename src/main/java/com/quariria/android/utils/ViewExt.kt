/*
 * View visibility shortcuts, plus a click wrapper that passes a click on only when
 * DebouncingUtils.isValid accepts it for this view, so rapid repeat taps are dropped.
 */
package com.quariria.android.utils

import android.view.View

import com.blankj.utilcode.util.DebouncingUtils

fun View.setOnDoubleCheckClick(listener: View.OnClickListener) {
    setOnClickListener {
        if (DebouncingUtils.isValid(this))
            listener.onClick(this)
    }
}

/**
 * 隐藏View
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE View
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * View的显隐
 */
fun View.visible(visible: Boolean) {
    // False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
