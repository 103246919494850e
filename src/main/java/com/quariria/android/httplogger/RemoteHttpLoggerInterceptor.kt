/*
 * Writes one line per HTTP call to LogUtils under the tag "Http". The line holds the path, the
 * trace id, the request method and body, the response body, the status code and the time taken.
 * intercept builds the line in a StringBuilder, calling logForRequest before proceeding and
 * logForResponse afterwards. Both helpers use bodyHasUnknownEncoding and isProbablyUtf8 to decide
 * whether a body is shown, and getMaxLengthForLog to cap its size. The line is written in finally,
 * so it is logged whether the call returns or throws. Requests marked by either skip header bypass
 * all of this.
 */
package com.quariria.android.httplogger

import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isProductBuildEnvironment

import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody

import okio.Buffer

class RemoteHttpLoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Logging is skipped when HEADER_SKIP_LOG is exactly "skip", or when X-Nokey-Local
        // contains "no-log" in any letter case.
        val isSkipLog = request.header("HEADER_SKIP_LOG") == "skip"
        val isNoLog =
            request.header("X-Nokey-Local")?.contains("no-log", true) == true
        if (!isSkipLog && !isNoLog) {
          val logs = StringBuilder()
          // Errors while describing the request are swallowed, so they never stop the call, and
          // whatever was appended so far is kept.
          try {
            logs.append(
              "path:" + request.url.encodedPath + " traceId:" + request.header("X-B3-TraceId")
            )
            logs.append(" request:[${logForRequest(request)}]")
          } catch (e: Throwable) {
          }
          //开始计时
          try {
            val startNs = System.nanoTime()
            val response: Response = chain.proceed(request)
            try {
              logs.append(" response:[${logForResponse(response)}]")
            } catch (e: Throwable) {
            }
            // The elapsed time is taken after logForResponse has buffered the whole body, so it
            // includes reading the response body, not just receiving the headers.
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
            logs.append(" httpCode:${response.code}  (${tookMs}ms)")
            return response
          } catch (e: Exception) {
            logs.append(" ${e.message}")
            throw e
          } finally {
            LogUtils.logi("Http", logs.toString())
          }
        } else {
          return chain.proceed(request)
        }
    }

    /**
     * The result starts with the method and adds a body summary; with no body it is just the
     * method, e.g. "GET".
     */
    private fun logForRequest(request: Request): String {
        val logs = StringBuilder(request.method)
        val requestBody = request.body
        if (requestBody != null) {
            if (bodyHasUnknownEncoding(request.headers)) {
                logs.append(" (encoded body omitted)")
            } else if (requestBody.isDuplex()) {
                logs.append(" (duplex request body omitted)")
            } else if (requestBody.isOneShot()) {
                logs.append(" (one-shot body omitted)")
            } else {
                // The body is copied into a separate Buffer for inspection; one-shot and duplex
                // bodies are excluded above because writing them here would use them up before the
                // real send.
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val contentType = requestBody.contentType()
                val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                if (isProbablyUtf8(buffer)) {
                    // The declared contentLength is measured in bytes; an unknown length is -1,
                    // which is below any limit, so such bodies are printed in full.
                    if (requestBody.contentLength() < getMaxLengthForLog()) {
                        val content = buffer.readString(charset)
                        if (content.isEmpty()) {
                            logs.append(" null")
                        } else {
                            logs.append(" $content")
                        }
                    } else {
                        logs.append(" too large ${requestBody.contentLength()}-byte body")
                    }
                } else {
                    logs.append(" binary ${requestBody.contentLength()}-byte body omitted")
                }
            }
        }
        return logs.toString()
    }

    /**
     * Returns null when the response has no body object, and an empty string when the response
     * promises no body, e.g. a 204.
     */
    private fun logForResponse(response: Response): String? {
        var logs = StringBuilder()
        val responseBody = response.body ?: return null
        if (!response.promisesBody()) {
            logs.append("")
        } else if (bodyHasUnknownEncoding(response.headers)) {
            logs.append("(encoded body omitted)")
        } else {
            val contentType = responseBody.contentType()
            val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            val source = responseBody.source()
            // Buffering the whole body into the source's own buffer lets this method read a copy
            // while later readers still see every byte.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            if (!isProbablyUtf8(buffer)) {
                logs.append(" (binary ${buffer.size}-byte body omitted)")
            } else {
                //读取克隆的buffer，不消耗响应体
                val clone = buffer.clone()
                val content = clone.readString(charset)
                // Unlike logForRequest, this limit counts decoded characters, e.g. a 300-character
                // body is printed outside product builds (limit 500) but not in them (limit 100).
                if (content.length < getMaxLengthForLog()) {
                    logs.append(content)
                } else {
                    // An over-limit body is parsed as BaseResultBean JSON and the result's string
                    // form is logged; if parsing throws, intercept's catch leaves the response
                    // part out of the line.
                    logs.append("too large " + GsonUtils.fromJson(content, BaseResultBean::class.java))
                }
            }
        }
        return logs.toString()
    }


    /**判断请求响应是否有未知编码**/
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A missing Content-Encoding header counts as known; only identity and gzip, in any case,
        // are known, so e.g. "br" returns true.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Reads up to 16 code points from a copy of the first 64 bytes of [buffer]: false when one is a
     * control character other than whitespace, or when the bytes end inside a character.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            buffer.copyTo(prefix, 0, minOf(buffer.size, 64L))
            for (i in 0 until 16) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: java.io.EOFException) {
            return false
        }
    }

    private fun getMaxLengthForLog(): Int {
        return try {
          // The limit is 100 in product builds and 500 otherwise; if the environment check throws,
          // the lower limit of 100 is used.
          if (EnvironmentService.isProductBuildEnvironment()) 100 else 500
        } catch (e: Throwable) {
            100
        }
    }

}
