/*
 * Logs in with a credential and, when the server accepts it, runs the app exit hook and then
 * initialises the SDK on the App instance. Every exception is logged and returned inside the
 * Result rather than thrown. The Result holds true for success, false for a rejection, or a
 * failure such as ServerDown.
 */
package com.quariria.nokey.component.sdk

import android.util.Log
import com.quariria.android.log.LogUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.initSdk
import com.quariria.nokey.app.onAppExitHook
import com.quariria.nokey.utils.RepositoryProvider

internal suspend fun QuaririaSDKManager.loginByCredential(credential: String): Result<Boolean> {
    val result = runCatching {
        val response = RepositoryProvider.userRepository.loginWithCredential(credential)
        val isSuccess = response.isSuccess
        if (isSuccess) {
            val application = App.instance()
            onAppExitHook(application)
            initSdk(application)
        } else {
            // The exception thrown here is caught by runCatching and returned as a failed Result.
            // A rejection without a server-down signal returns false.
            if (checkServerDown(response)) {
                throw QuaririaSDKException.get(QuaririaSDKErrorCode.ServerDown)
            }
        }
        return@runCatching isSuccess
    }
    result.exceptionOrNull()?.let {
        LogUtils.logw("QuaririaSDKManager", "loginByCredential " + Log.getStackTraceString(it))
    }
    return result
}
