/*
 * Declares the host hooks for login outcome, logout and supplying an auth token on demand.
 */
package com.quariria.nokey.component.sdk

interface QuaririaTokenCallback {
    /**
     * 登录成功
     */
    fun onLoginSuccess()

    /**
     * 登录失败
     */
    fun onLoginFailed(reason: QuaririaSDKException?)

    /**
     * 获取认证凭证(token)
     */
    fun requestAuthCredential(): String?

    /**
     * 登出
     */
    fun onLogout()
}
