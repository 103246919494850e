/*
 * Resumes a cancellable coroutine with a value or an exception only while it is still active, and
 * logs a warning otherwise.
 */
package com.quariria.nokey.utils

import com.quariria.android.log.LogUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
[EN]
Function: coroutine Continuation extension functions
[CN]
功能: 协程 Continuation 扩展方法
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // isActive is false once the continuation has been resumed or cancelled, so a late or second
    // callback is logged instead of resuming again.
    if (isActive) {
        resume(value)
    } else {
        LogUtils.logw("Continuation","resumeIfActive isActive = false")
    }
}

fun <T> CancellableContinuation<T>.resumeExceptionIfActive(exception: Throwable) {
    if (isActive) {
        resumeWithException(exception)
    } else {
        LogUtils.logw("Continuation","resumeExceptionIfActive isActive = false")
    }
}
