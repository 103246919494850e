/*
 * Runs the block on GlobalScope with the IO dispatcher and logs any Exception instead of
 * propagating it.
 */
package com.quariria.nokey.utils

import com.quariria.android.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun GlobalScope.launchSafely(block: suspend CoroutineScope.() -> Unit) {
    launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            // A null message is logged as an empty string.
            LogUtils.loge("TAG", e.message ?: "")
        }
    }
}
