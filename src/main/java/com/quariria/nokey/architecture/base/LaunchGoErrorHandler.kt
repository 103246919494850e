/*
 * Handles a failed launch: reopens loading when showEnable is false, then passes the error to err
 * only if the throwable reports that it needs handling.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.handleLaunchGoError(
    showEnable: Boolean,
    scope: CoroutineScope,
    throwable: ResponseThrowable,
    err: suspend CoroutineScope.(ResponseThrowable) -> Unit
) {
    if (!showEnable) {
        setLoadingOpen()
    }
    if (throwable.needHandle()) {
        err.invoke(scope, throwable)
    }
}
