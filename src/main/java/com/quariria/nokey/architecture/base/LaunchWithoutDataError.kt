/*
 * Error handler that hides the loading view, then hands the throwable's error message to the view
 * model to show.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

class LaunchWithoutDataError(
    private val viewModel: BaseViewModel,
) : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {
        viewModel.setLoadingView(View.GONE)
        viewModel.showErrorResult(it.errMsg)
    }
}
