/*
 * Exception holding an integer code and a message; the message also becomes the Throwable message,
 * and get() builds one from a (code, message) pair.
 */
package com.quariria.nokey.component.sdk

/**
 * SDK 对外抛出的异常，错误码与描述见 [QuaririaSDKErrorCode]
 */
class QuaririaSDKException(val errorCode: Int, val errorMsg: String) : Exception(errorMsg) {

    override fun toString(): String = "QuaririaSDKException(errorCode=$errorCode, errorMsg=$errorMsg)"

    companion object {
        fun get(error: Pair<Int, String>): QuaririaSDKException =
            QuaririaSDKException(error.first, error.second)
    }
}
