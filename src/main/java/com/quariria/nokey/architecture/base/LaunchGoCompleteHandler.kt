/*
 * Updates the loading state through setShowLoadingComplete first, then runs the caller's
 * completion block with the given scope as receiver.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.handleLaunchGoComplete(
    isShowDialog: Boolean,
    showEnable: Boolean,
    scope: CoroutineScope,
    complete: suspend CoroutineScope.() -> Unit
) {
    setShowLoadingComplete(isShowDialog, showEnable)
    complete.invoke(scope)
}
