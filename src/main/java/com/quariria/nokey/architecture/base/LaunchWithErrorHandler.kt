/*
 * Default reaction to a failed request: hides the loading view, then shows the throwable's error
 * message through the view model.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal class LaunchWithErrorHandler(private val model: BaseViewModel) {
    /**
     * 返回失败错误
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        throwable: ResponseThrowable
    ) {
        model.setLoadingView(View.GONE)
        model.showErrorResult(throwable.errMsg)
    }

}
