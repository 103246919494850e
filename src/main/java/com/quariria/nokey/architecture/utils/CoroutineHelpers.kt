/*
 * Suspends until block resumes the given continuation and returns that value, or cancels the wait
 * and returns null once timeout milliseconds pass.
 */
package com.quariria.nokey.architecture.utils

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend inline fun<T> suspendCoroutineWithTimeout(timeout:Long, crossinline block: (Continuation<T>) -> Unit):T? {
    return coroutineScope {
        withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine<T> { cont ->block(cont) }
        }
    }
}
