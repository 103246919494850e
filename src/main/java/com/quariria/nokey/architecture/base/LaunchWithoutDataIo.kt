/*
 * Runs the wrapped block on Dispatchers.IO through withContext, suspending the caller until it
 * finishes; the block's result is returned and its exceptions propagate.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchWithoutDataIo<T>(private val block: suspend CoroutineScope.() -> T) {
    suspend operator fun invoke(scope: CoroutineScope): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }
}
