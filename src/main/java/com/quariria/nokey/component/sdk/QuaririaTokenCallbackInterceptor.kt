/*
 * Forwards every call to an optional wrapped callback, except that some login failures open
 * ServerUpgradeActivity instead of reaching it. With a null callback, forwarded calls do nothing
 * and requestAuthCredential returns null.
 */
package com.quariria.nokey.component.sdk

import com.quariria.environment.EnvironmentService
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.ui.ServerUpgradeActivity

class QuaririaTokenCallbackInterceptor(private val callback: QuaririaTokenCallback?) :
    QuaririaTokenCallback {

    override fun onLoginSuccess() {
        callback?.onLoginSuccess()
    }

    override fun onLoginFailed(reason: QuaririaSDKException?) {
        // Only the cause of the reported exception is checked, not the exception itself. A null
        // reason gives a null cause and falls through to the wrapped callback.
        val exception = reason?.cause
        // 服务端不可用时跳转到服务升级页面，不再回调登录失败
        if (exception is QuaririaSDKException && exception.errorCode == QuaririaSDKErrorCode.ServerDown.first) {
            ServerUpgradeActivity.start(EnvironmentService.getApplication())
            return
        }
        // A ResponseThrowable cause with this code is handled the same way as ServerDown.
        if (exception is ResponseThrowable && exception.code == 14500005) {
            ServerUpgradeActivity.start(EnvironmentService.getApplication())
            return
        }

        callback?.onLoginFailed(reason)
    }

    override fun requestAuthCredential(): String? {
        return callback?.requestAuthCredential()
    }

    override fun onLogout() {
        callback?.onLogout()
    }
}
