/*
 * Each require function returns true when NetworkUtils reports a connection, and otherwise shows
 * the network error text through its receiver's toast and returns false; they differ only in
 * receiver. isFragmentGone and safeStartActivity keep callers from acting on a finished screen or
 * crashing on a failed launch.
 */
package com.quariria.nokey.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppCenterBaseDialogFragment
import com.quariria.nokey.architecture.base.BaseFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.widget.XToast

/**
[EN]
Function: network utils
[CN]
功能: 网络帮助类
 */

fun XActivity.requireNetwork(): Boolean {
    var isReachable = true
    if (!NetworkUtils.isConnected()) {
        showToast(id2String(R.string.app_common_error_network))
        isReachable = false
    }
    return isReachable
}

fun BaseFragment<*, *>.requireNetworkInFragment(): Boolean {
    var isReachable = true
    if (!NetworkUtils.isConnected()) {
        showToast(id2String(R.string.app_common_error_network))
        isReachable = false
    }
    return isReachable
}

fun Activity.requireNetworkInActivity(): Boolean {
    var isReachable = true
    if (!NetworkUtils.isConnected()) {
        // A plain Activity has no showToast, so the toast is built with XToast directly.
        XToast.create(this).show(id2String(R.string.app_common_error_network))
        isReachable = false
    }
    return isReachable
}

fun AppCenterBaseDialogFragment<*, *>.requireNetworkInDialog(): Boolean {
    var isReachable = true
    if (!NetworkUtils.isConnected()) {
        showToast(id2String(R.string.app_common_error_network))
        isReachable = false
    }
    return isReachable
}

fun BaseFragment<*, *>.isFragmentGone(): Boolean {
    // A null mContext counts as gone; otherwise the fragment is gone when its host is finishing or
    // destroyed, or it is not added.
    return if (mContext != null) {
        (mContext?.isFinishing == true
                || mContext?.isDestroyed == true
                || !isAdded)
    } else {
        true
    }
}

fun Context.safeStartActivity(intent: Intent?) {
    // A null intent is logged as an error and nothing is started.
    intent ?: kotlin.run {
        LogUtils.loge("safeStartActivity", "intent is null")
        return@safeStartActivity
    }
    // Any exception from startActivity, such as no activity matching the intent, is logged and not
    // rethrown.
    runCatching {
        startActivity(intent)
    }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
}
