/*
 * Turns any Throwable raised by a network call into a JSResponseThrowable with an ERROR-based code
 * and message. The type checks run in a fixed order, and the first match wins. Throwables that are
 * not Exceptions are also logged.
 */
package com.quariria.jsbridge.network.response

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.quariria.nokeeu.key.components.implementation.log.LogUtils
import retrofit2.HttpException
import java.net.ConnectException

object JSExceptionHandle {

    fun handleException(e: Throwable): JSResponseThrowable {
        return if (e is HttpException) {
            // The HTTP status is appended to the message, so a 404 gives the HTTP_ERROR text
            // followed by 错误码:404.
            JSResponseThrowable(ERROR.HTTP_ERROR.key, ERROR.HTTP_ERROR.value + "，错误码:" + e.code(), e)
        }
        else if (e is JsonParseException
            || e is org.json.JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            JSResponseThrowable(ERROR.PARSE_ERROR,e)
        } else if (e is ConnectException) {
            JSResponseThrowable(ERROR.NETWORK_ERROR, e)
        } else if (e is javax.net.ssl.SSLException) {
            JSResponseThrowable(ERROR.SSL_ERROR,e)
        } else if (e is java.net.SocketTimeoutException) {
            JSResponseThrowable(ERROR.TIMEOUT_ERROR,e)
        } else if (e is java.net.UnknownHostException) {
            // Unknown hosts map to the same TIMEOUT_ERROR entry as socket timeouts.
            JSResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        } else if (e is JSResponseThrowable) {
            // An existing JSResponseThrowable keeps its code. If its errMsg is empty, the message
            // falls back to description, which is then just "[code]".
            JSResponseThrowable(e.code, if (e.errMsg.isEmpty()) {
                "发生异常，${e.description}"} else { e.errMsg}, e)
        } else if (e is Exception) {
            //其他错误(业务层发送的错误)
            JSResponseThrowable(ERROR.BUSINESS_ERROR, e).apply {
                // errMsg is set after construction, so Exception.message still holds the
                // BUSINESS_ERROR default text while errMsg holds e.message.
                errMsg = if (e.message.isNullOrEmpty()) {
                    ERROR.BUSINESS_ERROR.value
                } else {
                    e.message!!
                }
            }
        } else {
            // Only reached for Throwables that are not Exceptions, such as Errors.
            JSResponseThrowable(ERROR.UNKNOWN.key, if (e.message.isNullOrEmpty()) {
                ERROR.UNKNOWN.value
            } else {
                e.message!!
            }, e).apply {
                logUnknownError(e)
            }
        }
    }


    private fun logUnknownError(e: Throwable) {
        e.printStackTrace()
        LogUtils.e("catch unknown error ${e.message}", e)
    }
}
