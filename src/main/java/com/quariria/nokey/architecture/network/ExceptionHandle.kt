/*
 * Turns any Throwable from a network call into a ResponseThrowable that carries a code and a
 * message for the user. Library and Java exceptions are matched by type to an ERROR kind.
 * ResponseThrowable and JSResponseThrowable keep their own code, and the original throwable is
 * kept as the cause.
 */
package com.quariria.nokey.architecture.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.network.response.JSResponseThrowable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        LogUtils.loge("network", "handleException ${e.message}")
        // Branch order matters here: ResponseThrowable extends Exception, so it must be tested
        // before the general Exception branch, or its code would be replaced by BUSINESS_ERROR.
        return when (e) {
            is HttpException -> {
                // Adds the HTTP status to the message, e.g. a 404 gives code 1003 and the network
                // message followed by 错误码:404.
                ResponseThrowable(code = ERROR.HTTP_ERROR.key,
                        msg = ERROR.HTTP_ERROR.value + "，错误码:${e.code()}",
                        e = e)
            }

            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException -> {
                ResponseThrowable(error = ERROR.PARSE_ERROR,
                        e = e)
            }

            is ConnectException -> {
                ResponseThrowable(error = ERROR.NETWORK_ERROR,
                        e = e)
            }

            is SSLException -> {
                ResponseThrowable(error = ERROR.SSL_ERROR,
                        e = e)
            }

            is SocketTimeoutException -> {
                ResponseThrowable(error = ERROR.TIMEOUT_ERROR,
                        e = e)
            }

            is UnknownHostException -> {
                // An unresolved host is reported with the timeout kind, code 1006.
                ResponseThrowable(error = ERROR.TIMEOUT_ERROR,
                        e = e)
            }

            is ResponseThrowable -> {
                // When errMsg is empty, the description supplies the text, e.g. code 500 gives
                // 发生异常，[500].
                ResponseThrowable(code = e.code,
                        msg = if (e.errMsg.isEmpty()) "发生异常，${e.getDescription()}" else e.errMsg,
                        e = e)
            }

            is JSResponseThrowable -> {
                ResponseThrowable(code = e.code,
                        msg = if (e.errMsg.isEmpty()) "发生异常，${e.description}" else e.errMsg,
                        e = e)
            }

            is Exception -> {
                // The constructor sets errMsg to the business text, and apply then replaces it
                // with the exception message when that is non-empty. The Throwable message stays
                // the business text.
                ResponseThrowable(error = ERROR.BUSINESS_ERROR,
                        e = e).apply { errMsg = if (!e.message.isNullOrEmpty()) e.message!! else ERROR.BUSINESS_ERROR.value }
            }

            else -> {
                // Reached only for Throwables that are not Exceptions, such as Errors.
                ResponseThrowable(code = ERROR.UNKNOWN.key,
                        msg = if (!e.message.isNullOrEmpty()) e.message!! else ERROR.UNKNOWN.value,
                        e = e)
            }
        }
    }
}
