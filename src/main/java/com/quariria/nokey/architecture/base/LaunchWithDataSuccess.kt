/*
 * Checks the response bean through checkResponseWithData. Whatever value its callback receives is
 * forwarded to success through runWithDataSuccessBlock.
 */
package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.handleLaunchWithDataSuccess(
    scope: CoroutineScope,
    bean: BaseDataResultBean<*>,
    success: (Any?) -> Unit
) {
    checkResponseWithData(bean) { value ->
        runWithDataSuccessBlock(scope, value, success)
    }
}
