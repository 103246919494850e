package com.quariria.jsbridge.utils

import android.view.View

/**
 * Click debouncing for the H5 and key pages: a view counts as clicked again only after
 * [DEFAULT_DURATION] ms (the check of utilcode's DebouncingUtils).
 */
object DebouncingUtils {
    const val DEFAULT_DURATION = 1000L

    @JvmStatic
    @JvmOverloads
    fun isValid(view: View, duration: Long = DEFAULT_DURATION): Boolean =
        com.blankj.utilcode.util.DebouncingUtils.isValid(view, duration)
}
