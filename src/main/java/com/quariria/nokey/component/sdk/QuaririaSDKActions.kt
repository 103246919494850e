/*
 * Extension functions that carry out QuaririaSDKManager's entry points by delegating to
 * package-level bodies. Nullable results are turned into an empty string or an empty list, and
 * interceptor variants return only a Result.
 */
package com.quariria.nokey.component.sdk

import com.quariria.nokey.component.sdk.loginByCredential as loginByCredentialBody

/*
 * QuaririaSDKManager 各入口的实际执行体
 */

internal suspend fun QuaririaSDKManager.enterCarKeyAction(vin: String): String =
    enterCarKeyWithException(vin as String?) ?: ""

/**
 * A null vin is passed on as an empty string.
 */
internal suspend fun QuaririaSDKManager.enterCarKeyAction(
    vin: String?,
    interceptor: EnterCarKeyCallbackInterceptor
): Result<Unit> = com.quariria.nokey.component.sdk.enterCarKey(vin ?: "", interceptor)

internal suspend fun QuaririaSDKManager.enterCarKey2Action(
    interceptor: EnterCarKeyCallbackInterceptor
): Result<Unit> = com.quariria.nokey.component.sdk.enterCarKey2(interceptor)

internal suspend fun QuaririaSDKManager.loginAction(failNotify: Boolean) {
    loginAndNotify(failNotify)
}

internal suspend fun QuaririaSDKManager.loginByCredentialAction(credential: String): Result<Boolean> =
    loginByCredentialBody(credential)

/**
 * A null list becomes emptyList(), so callers see no difference between a null result and having
 * no keys.
 */
internal suspend fun QuaririaSDKManager.queryKeyListAction(): List<VehicleItem> =
    queryKeyListWithExceptionInThreadBody() ?: emptyList()

internal suspend fun QuaririaSDKManager.queryKeyListAction(
    interceptor: QueryKeyListCallbackInterceptor
): Result<Unit> = queryKeyListBody(interceptor)

/**
 * 空凭据视为失败，由调用方按 RequestCredentialFail 处理
 */
internal fun QuaririaSDKManager.requestAuthCredentialAction(): Result<String> =
    requestAuthCredentialBody().map { it ?: "" }
