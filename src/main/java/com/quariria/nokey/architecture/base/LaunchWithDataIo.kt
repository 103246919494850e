/*
 * Switches to Dispatchers.IO and returns the block's result, which may be null. Exceptions from
 * the block propagate.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> launchWithDataIo(block: suspend CoroutineScope.() -> T?) = withContext(Dispatchers.IO) {
    runWithDataIoBlock(this,block)
}
