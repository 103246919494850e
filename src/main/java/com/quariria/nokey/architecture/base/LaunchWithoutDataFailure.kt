/*
 * Failure step of a launch: it reopens loading through the view model when showEnable is false.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

class LaunchWithoutDataFailure(
    private val showEnable: Boolean,
    private val viewModel: BaseViewModel,
    private val errorHandler: (ResponseThrowable) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope, throwable: ResponseThrowable) {
        if (!showEnable) {
            viewModel.setLoadingOpen()
        }
        // Throwables for which needHandle() is false reach no handler here; nothing else is done
        // with them.
        if (throwable.needHandle()) {
            errorHandler(throwable)
        }
    }
}
