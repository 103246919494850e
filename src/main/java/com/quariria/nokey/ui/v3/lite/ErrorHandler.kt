package com.quariria.nokey.ui.v3.lite

import com.quariria.nokey.architecture.network.ResponseThrowable

/**
 * 错误处理
 */
internal class ErrorHandler {
    /**
     * Returns normally for every throwable, so nothing reaches the caller.
     */
    suspend operator fun invoke(throwable: ResponseThrowable) {
        // Errors are ignored here.
    }
}
