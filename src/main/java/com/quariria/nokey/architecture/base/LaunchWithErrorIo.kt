/*
 * Runs the guarded block from LaunchWithErrorInner on the IO dispatcher and suspends until the
 * block and any error callback finish.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LaunchWithErrorIo(
    private val block: suspend () -> Unit,
    private val err: suspend (scope: CoroutineScope, throwable: ResponseThrowable) -> Unit
) {
    /**
     * 服务请求异常
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // The withContext scope is the one passed to err, so the error callback also runs on
            // IO.
            LaunchWithErrorInner(block, err)(this)
        }
    }
}
