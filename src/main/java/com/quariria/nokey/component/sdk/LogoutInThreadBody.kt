/*
 * Wraps QuaririaSDKManager.logout() in a suspend function for coroutine callers.
 */
package com.quariria.nokey.component.sdk

//业务逻辑放这里便于在协程线程中执行
internal suspend fun logoutInThreadBody() {
    QuaririaSDKManager.logout()
}
