/*
 * Ends a request: it settles the view model's loading display, then runs the caller's completion
 * callback.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

internal class LaunchWithDataCompletion(
    private val model: BaseViewModel,
    private val isShowDialog: Boolean,
    private val showEnable: Boolean,
    private val complete: () -> Unit
) {
    /**
     * 请求完成
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs before complete(), so the loading state is already updated when the callback runs.
        model.setShowLoadingComplete(isShowDialog, showEnable)
        complete()
    }
}
