/*
 * Error step for list requests: it reopens loading when showEnable is false, then passes the
 * throwable to error only if it needs handling.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal class ListDataError(
    private val showEnable: Boolean,
    private val model: BaseViewModel,
    private val error: (it: ResponseThrowable) -> Unit
) {
    /**
     * 错误处理
     */
    suspend operator fun invoke(
        scope: CoroutineScope,
        throwable: ResponseThrowable
    ) {
        // When showEnable is true, the loading state is left unchanged.
        if (!showEnable) {
            model.setLoadingOpen()
        }
        if (throwable.needHandle()) {
            error(throwable)
        }
    }

}
