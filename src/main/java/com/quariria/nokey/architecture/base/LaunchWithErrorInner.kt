/*
 * Runs a suspend block and turns any Exception it throws into a ResponseThrowable for the error
 * callback, then logs the original exception.
 */
package com.quariria.nokey.architecture.base

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal class LaunchWithErrorInner(
    private val block: suspend () -> Unit,
    private val err: suspend (scope: CoroutineScope, throwable: ResponseThrowable) -> Unit
) {
    /**
     * 服务请求异常内部
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // CancellationException is an Exception, so a cancelled block also reaches err; Errors are
        // not caught.
        try {
            block()
        } catch (e: Exception) {
            err(
                scope,
                ExceptionHandle.handleException(e)
            )
            // Logging comes after err returns, so if err throws, this call is skipped.
            LogUtils.loge(
                "BaseViewModel",
                "launchWithError",
                e
            )
        }
    }
}
