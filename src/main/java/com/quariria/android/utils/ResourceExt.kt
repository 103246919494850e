/*
 * Resolves resource ids to colors, strings, drawables and pixel sizes. Each lookup uses the top
 * activity's context when there is one, so its theme and configuration apply, and falls back to
 * the application context otherwise. Every lookup runs inside runCatchingAndLog, so a missing
 * resource or other failure is logged and becomes a default: 0 for colors and sizes, an empty
 * string, a null drawable, or false for the dark-mode check.
 */
package com.quariria.android.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import android.content.res.Configuration
import android.graphics.drawable.Drawable

fun @receiver:ColorRes Int.id2Color(): Int {
    return runCatchingAndLog {
        ActivityUtils.getTopActivity()?.let {
            ContextCompat.getColor(it, this)
        } ?: ContextCompat.getColor(Utils.getApp(), this)
    }.getOrNull() ?: 0
}

fun @receiver:StringRes Int.id2String(): String {
    return runCatchingAndLog {
        ActivityUtils.getTopActivity()?.getString(this)
            ?: Utils.getApp().getString(this)
    }.getOrNull().orEmpty()
}

fun @receiver:StringRes Int.id2String(vararg formatArgs: Any?): String {
    return runCatchingAndLog {
        val result = ActivityUtils.getTopActivity()?.getString(this)
            ?: Utils.getApp().getString(this)
        // Placeholders written as ### become %s before formatting, so "Hi ###" with "Ann" gives
        // "Hi Ann". Too few arguments make format throw, which yields an empty string.
        String.format(result.replace("###", "%s"), *formatArgs)
    }.getOrNull().orEmpty()
}

fun @receiver:DrawableRes Int.id2Drawable(): Drawable? {
    return runCatchingAndLog {
        val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
        ContextCompat.getDrawable(context, this)
    }.getOrNull()
}

fun @receiver:DimenRes Int.id2PixelSize(): Int {
    return runCatchingAndLog {
        ActivityUtils.getTopActivity()?.let {
            it.resources.getDimensionPixelSize(this)
        } ?: Utils.getApp().resources.getDimensionPixelSize(this)
    }.getOrNull() ?: 0
}

fun isDarkMode(): Boolean {
    return runCatchingAndLog {
        // There is no application-context fallback here, so with no top activity the call fails
        // and the result is false.
        val uiModeManager = ActivityUtils.getTopActivity().resources.configuration.uiMode.and(
            Configuration.UI_MODE_NIGHT_MASK
        )
        uiModeManager == Configuration.UI_MODE_NIGHT_YES
    }.getOrNull() ?: false
}

/**
 * With no arguments this uses the plain lookup, so ### and % stay untouched in the returned text.
 */
@JvmName("id2StringById")
fun id2String(@StringRes id: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) id.id2String() else id.id2String(*formatArgs)
