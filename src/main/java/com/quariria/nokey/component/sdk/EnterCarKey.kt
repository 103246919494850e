/*
 * Runs the SDK car-key entry for a VIN and reports through the interceptor; every failure is
 * logged, sent to onFail and also returned in the Result.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils

suspend fun enterCarKey (vin: String, interceptor: EnterCarKeyCallbackInterceptor): Result<Unit>{
    return runCatching {
        val vin = QuaririaSDKManager.enterCarKeyWithException(vin)
        // A null or empty VIN from the SDK skips hasVehicle but still yields success.
        if(!vin.isNullOrEmpty()){
            interceptor.hasVehicle(vin)
        }
    }.onFailure { e ->
        LogUtils.logw("TAG", "runCatchingAndLog", e)
    }.onFailure { e ->
        // 非SDK异常统一包装为查询车辆失败
        if(e is QuaririaSDKException){
            interceptor.onFail(e)
        }else {
            val exception = QuaririaSDKException.get(QuaririaSDKErrorCode.QueryVehicleFail)
            exception.initCause(e)
            interceptor.onFail(exception)
        }
    }
}
