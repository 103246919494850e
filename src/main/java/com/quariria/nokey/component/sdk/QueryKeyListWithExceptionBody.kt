/*
 * Loads the vehicle list after checking that the SDK is initialised and the user session is valid,
 * trying one login if it is not. Every failure is thrown as a QuaririaSDKException, and failures
 * while offline are reported as HttpFail.
 */
package com.quariria.nokey.component.sdk

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.user.UserService
import com.quariria.nokey.utils.RepositoryProvider

//业务逻辑放这里便于在协程线程中执行
@Throws(QuaririaSDKException::class)
internal suspend fun queryKeyListWithExceptionInThreadBody(): List<VehicleItem>? {
    if (!QuaririaSDKManager.hasInit()) {
        throw QuaririaSDKException.get(QuaririaSDKErrorCode.MissSdkInit)
    }

    if (!UserService.isValid()) {
        // Login is tried once. If the session is still invalid, HttpFail is thrown when offline,
        // otherwise LoginFail.
        QuaririaSDKManager.login(false)
        if (!UserService.isValid()) {
            if (!NetworkUtils.isConnected()) {
                throw QuaririaSDKException.get(QuaririaSDKErrorCode.HttpFail)
            }
            throw QuaririaSDKException.get(QuaririaSDKErrorCode.LoginFail)
        }
    }

    return runCatching {
        val keyRepository = RepositoryProvider.getKeyRepository()
        keyRepository.queryVehicleList()
    }.onFailure {
        LogUtils.logw("TAG", "runCatchingAndLog", it)
        // The throw leaves onFailure, so getOrNull is reached only on success. A null repository
        // result returns null rather than an empty list.
        if (!NetworkUtils.isConnected()) {
            throw QuaririaSDKException.get(QuaririaSDKErrorCode.HttpFail)
        }
        throw QuaririaSDKException.get(QuaririaSDKErrorCode.VehicleListFail).apply {
            initCause(
                it
            )
        }
    }.getOrNull()?.map { data -> VehicleItem(data.sn, data.vin, data.roleType) }
}
