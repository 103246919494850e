/*
 * Runs the block on the IO dispatcher and returns its result to the caller's context.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ListDataBlockIo<T>(
    private val block: suspend CoroutineScope.() -> T
) {
    /**
     * 在IO线程执行请求
     */
    suspend operator fun invoke(): T {
        return withContext(Dispatchers.IO) {
            // Exceptions from the block are not caught here and reach the caller.
            ListDataBlockInner(block)(this)
        }
    }
}
