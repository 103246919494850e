/*
 * Runs a suspending block while blocking the calling thread until it finishes or the time limit
 * passes. It returns null on timeout, and also on any thrown exception, which is logged with its
 * stack trace.
 */
package com.quariria.android.utils

import com.quariria.android.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun <T> runBlockingLimitTime(
    context: CoroutineContext = EmptyCoroutineContext,
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T,
): T? {
    return runBlocking(context) {
        // runCatching turns failures from the block into null instead of propagating them.
        runCatching {
            withTimeoutOrNull(timeMillis) {
                block()
            }
        }.onFailure {
            LogUtils.logw(
                "CoroutineScopeExt",
                "runBlockingLimitTime onFailure ${it.stackTraceToString()}",
            )
        }.getOrNull()
    }
}

/**
 * Same call with no extra coroutine context.
 */
fun <T> runBlockingLimitTime(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    runBlockingLimitTime(EmptyCoroutineContext, timeMillis, block)
