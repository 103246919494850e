/*
 * Calls the block with the given scope as its receiver and returns its result unchanged.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

internal class ListDataBlockInner<T>(
    private val block: suspend CoroutineScope.() -> T
) {
    /**
     * 协程异步
     */
    suspend operator fun invoke(scope: CoroutineScope): T {
        return block(scope)
    }
}
