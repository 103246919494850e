/*
 * Logs in through a fetched auth credential and reports the outcome to tokenCallback. A missing
 * SDK init, a missing credential and a failed login each stop the flow with their own error code,
 * and any underlying exception is attached as the cause. Success is reported whatever failNotify
 * is, but failures are reported only when it is true.
 */
package com.quariria.nokey.component.sdk

internal suspend fun QuaririaSDKManager.loginAndNotify(failNotify: Boolean) {
    if (!hasInit()) {
        if (failNotify) {
            tokenCallback?.onLoginFailed(
                QuaririaSDKException.get(QuaririaSDKErrorCode.MissSdkInit)
            )
        }
        return
    }

    val result = requestAuthCredential()
    val credential = result.getOrNull()
    if (credential.isNullOrEmpty()) {
        val exception = QuaririaSDKException.get(QuaririaSDKErrorCode.RequestCredentialFail)
        result.exceptionOrNull()?.let {
            exception.initCause(it)
        }
        if (failNotify) {
            tokenCallback?.onLoginFailed(
                exception
            )
        }

        return
    }

    val loginResult = loginByCredential(credential)

    // Success needs both a successful Result and the value true. A false value, meaning the server
    // rejected the login, is reported as LoginFail with no cause.
    if (loginResult.isSuccess && loginResult.getOrNull() == true) {
        tokenCallback?.onLoginSuccess()
        return
    }

    if (failNotify) {
        tokenCallback?.also {
            val exception = QuaririaSDKException.get(QuaririaSDKErrorCode.LoginFail)
            loginResult.exceptionOrNull()?.let { loginException ->
                exception.initCause(loginException)
            }
            it.onLoginFailed(exception)
        }
    }
}
