/*
 * Fetches the vehicle list, reports it through the interceptor and returns the runCatching result.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils

//业务逻辑放这里便于在协程线程中执行
internal suspend fun queryKeyListBody(callbackInterceptor: QueryKeyListCallbackInterceptor): Result<Unit> {
    return runCatching {
        val list = QuaririaSDKManager.queryKeyListWithException()
        // A null list is reported as empty. An exception thrown by onSuccess is also caught and
        // leads to onFail.
        callbackInterceptor.onSuccess(list ?: listOf())
    }.onFailure {
        LogUtils.logw("TAG", "runCatchingAndLog", it)
        // SDK exceptions pass through unchanged; other throwables become VehicleListFail with the
        // original as cause.
        if (it is QuaririaSDKException) {
            callbackInterceptor.onFail(it)
        } else {
            callbackInterceptor.onFail(QuaririaSDKException.get(QuaririaSDKErrorCode.VehicleListFail).apply {
                initCause(
                    it
                )
            })
        }
    }
}
