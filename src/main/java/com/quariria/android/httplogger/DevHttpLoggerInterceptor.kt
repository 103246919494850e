/*
 * Forwards the request untouched when logging is off. Otherwise it gathers the URL, headers,
 * request body, response headers, up to one megabyte of response body and the elapsed time as
 * strings, and stores them with addNewLogData as one HttpLoggerData per call. A call that throws
 * is stored with code -1 and the encoded path, and then the exception is passed on.
 */
package com.quariria.android.httplogger

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets

/**
 * Keeps each HTTP exchange for the in-app log viewer (HttpLogListActivity) while the viewer is
 * switched on (changeHttpLogEnable). Bodies are read from copies, so the call is not changed.
 */
class DevHttpLoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!getHttpLoggerEnable()) {
            return chain.proceed(request)
        }
        val logs = ArrayList<String>()
        logs.add("url: ${request.url}")
        logs.add("request headers: ${request.headers}")
        // runCatching drops any error from copying the body, so logging cannot fail the request.
        runCatching {
            val body = request.body
            if (body != null) {
                val buffer = Buffer()
                body.writeTo(buffer)
                logs.add("request body: ${buffer.readString(StandardCharsets.UTF_8)}")
            }
        }
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logs.add("failed: ${e.message}")
            addNewLogData(HttpLoggerData(request.method, -1, request.url.encodedPath, logs))
            throw e
        }
        // Truncated to whole milliseconds: 2,999,999 ns gives 2 ms.
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        logs.add("response headers: ${response.headers}")
        runCatching {
            logs.add("response body: ${response.peekBody(MAX_BODY).string()}")
        }
        logs.add("took: ${tookMs}ms")
        addNewLogData(HttpLoggerData(request.method, response.code, request.url.encodedPath, logs))
        return response
    }

    private companion object {
        const val MAX_BODY = 1024L * 1024L
    }
}
