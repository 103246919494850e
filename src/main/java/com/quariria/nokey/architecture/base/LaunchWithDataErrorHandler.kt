/*
 * Follows the same flow as handleLaunchGoError. The difference is that error is a plain,
 * non-suspending function and is called without the scope.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.handleLaunchWithDataError(
    showEnable: Boolean,
    scope: CoroutineScope,
    throwable: ResponseThrowable,
    error: (ResponseThrowable) -> Unit
) {
    if (!showEnable) {
        setLoadingOpen()
    }
    if (throwable.needHandle()) {
        error.invoke(throwable)
    }
}
