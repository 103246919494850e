/*
 * Runs the block and catches any Exception. It logs the exception's message when that message is
 * non-empty, then logs the exception itself under the "launchSingle" tag.
 */
package com.quariria.nokey.architecture.base

import com.quariria.android.log.LogUtils

suspend fun BaseViewModel.runSingleBody(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        if (!e.message.isNullOrEmpty()) {
            LogUtils.loge(TAG, e.message ?: "")
        }
        LogUtils.loge(TAG, "launchSingle", e)
    }
}
