/*
 * Passes the value straight to the success callback in the current coroutine context.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend fun runWithDataSuccessBlock(
    scope: CoroutineScope,
    value: Any?,
    success: (Any?) -> Unit
) {
    success(value)
}
