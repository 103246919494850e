/*
 * Completion step for a list-data launch: the view model ends its loading state with both flags
 * before the caller's completion callback runs.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

class LaunchWithListDataComplete(
    private val viewModel: BaseViewModel,
    private val isShowDialog: Boolean,
    private val showEnable: Boolean,
    private val complete: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.setShowLoadingComplete(isShowDialog, showEnable)
        complete()
    }
}
