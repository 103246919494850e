/*
 * Invokes the block with the given scope as receiver and returns its result.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend fun <T> runWithDataIoBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> T?
) = block(scope)
