/*
 * Acts as a token callback that returns the fixed token given at construction, while the other
 * hooks only log their call.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils

internal class SetTokenCallback(private val token: String) : QuaririaTokenCallback {
    override fun onLoginSuccess() {
        LogUtils.logw("QuaririaSDKManager", "setToken onLoginSuccess()")
    }

    override fun onLoginFailed(reason: QuaririaSDKException?) {
        LogUtils.logw("QuaririaSDKManager", "setToken onLoginFailed($reason)")
    }

    /**
     * Returns the constructor token unchanged, even if it is empty.
     */
    override fun requestAuthCredential(): String {
        LogUtils.logw("QuaririaSDKManager", "setToken requestAuthCredential")
        return token
    }

    override fun onLogout() {
        LogUtils.logw("QuaririaSDKManager", "setToken onLogout()")
    }
}
