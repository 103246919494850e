/*
 * Standard list error callback: it hides the loading view and shows the throwable's message
 * through the view model.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

internal class ListDataErrorHandler(
    private val model: BaseViewModel
) {
    /**
     * 错误处理
     */
    operator fun invoke(it: ResponseThrowable) {
        model.setLoadingView(View.GONE)
        model.showErrorResult(it.errMsg)
    }

}
