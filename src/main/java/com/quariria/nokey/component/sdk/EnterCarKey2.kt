/*
 * Opens the SDK page after awaiting the key repository's vehicle sync and passing the current
 * vehicle's sn to the interceptor; failures are logged, sent to onFail and returned in the Result.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.utils.RepositoryProvider

suspend fun enterCarKey2(interceptor: EnterCarKeyCallbackInterceptor): Result<Unit> {
    return runCatching {
        val keyRepository = RepositoryProvider.getKeyRepository()
        keyRepository.awaitVehicleSync()
        val vin = App.instance().currentVehicle.value?.sn
        // The sn is null when no current vehicle is set; it is passed on anyway and the page still
        // opens.
        interceptor.hasVehicle(vin)
        QuaririaSDKManager.openSDKPage()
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
