/*
 * Asks the registered token callback for an auth credential, retrying up to three times, and wraps
 * the outcome in a Result.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils
import com.quariria.nokeeu.key.exception.QuaririaException

internal fun requestAuthCredentialBody(): Result<String?> {
    return runCatching {
        val credential = requestAuthCredentialOrThrow()
        // runCatching and onFailure are inline, so these returns exit requestAuthCredentialBody
        // directly.
        return Result.success(credential)
    }.onFailure {
        LogUtils.logw("QuaririaSDKManager", "requestAuthCredential $it")
        return Result.failure(it)
    }
}

/**
 * 最多尝试3次获取授权凭证，最后一次仍失败或为空时抛出异常
 */
@Throws(QuaririaException::class)
private fun requestAuthCredentialOrThrow(): String? {
    val retryCount = 3
    for (i in 1..retryCount) {
        // An exception on attempt one or two is logged and becomes null, so the loop retries at
        // once with no delay. A null tokenCallback also gives null.
        val credential: String? = runCatching {
            QuaririaSDKManager.tokenCallback?.requestAuthCredential()
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
            if (i == retryCount) {
                throw it
            }
        }.getOrNull()

        // On the third attempt, a null or empty credential throws QuaririaException.
        if (credential.isNullOrEmpty()) {
            if (i == retryCount) {
                val quaririaException =
                    QuaririaException()
                quaririaException.errorCode = 0x01
                quaririaException.errorMsg = "credential is null or empty"
                throw quaririaException
            }
        } else {
            return credential
        }
    }
    return null
}
