package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

// Default error handling: hide the loading view and show the error message
internal val launchWithDataError: (viewModel: BaseViewModel, ResponseThrowable) -> Unit =
    { viewModel, it ->
        viewModel.setLoadingView(View.GONE)
        viewModel.showErrorResult(it.errMsg)
    }
