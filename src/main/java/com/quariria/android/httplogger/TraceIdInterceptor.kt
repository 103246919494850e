/*
 * Adds B3 tracing headers to each outgoing request before passing it on. needAddHeader decides
 * which headers are missing, intercept sets them on a rebuilt copy of the request, and
 * generateTraceId supplies the id. If adding the headers fails, the failure is logged and the
 * request proceeds without them.
 */
package com.quariria.android.httplogger

import com.quariria.android.log.LogUtils

import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * traceID的拦截器
 */
class TraceIdInterceptor : Interceptor {

  companion object {
    const val HeaderTraceId: String = "X-B3-TraceId"
    const val HeaderSpanId: String = "X-B3-SpanId"
    const val HeaderSampled: String = "X-B3-Sampled"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val original = chain.request()
    val request = original.newBuilder()
    try {
      // An empty map means every header is already present, so the builder is left untouched.
      needAddHeader(original).takeIf {
        it.isNotEmpty()
      }?.let {
        for ((key, value) in it) {
          request.header(key, value)
        }
      }
    } catch (error: Throwable) {
      //没必要因为添加header异常而让请求执行不了
      LogUtils.logi("Http", "TraceIdInterceptor 添加header异常")
    }

    return chain.proceed(request.build())
  }

  private fun needAddHeader(request: Request): Map<String, String> {
    val header: MutableMap<String, String> = LinkedHashMap()
    // If either id header is absent, both are set to one fresh id; because header() replaces
    // existing values, a request carrying only a trace id gets that id overwritten.
    if (request.header(HeaderTraceId) == null || request.header(HeaderSpanId) == null) {
      val traceId = generateTraceId()
      //traceID和SpanId设置成相同的
      header[HeaderTraceId] = traceId
      header[HeaderSpanId] = traceId
    }
    //采样率
    if (request.header(HeaderSampled) == null) {
      // An existing sampled value is kept; it is only defaulted to "1" when absent.
      header[HeaderSampled] = "1"
    }
    return header
  }

  private fun generateTraceId(): String {
    val uuid = UUID.randomUUID()
    // The 32 hex digits of the UUID, without dashes, are cut to the first 16, giving a 64-bit id
    // in lowercase hex.
    val traceId = uuid.toString().replace("-", "").lowercase(Locale.ROOT)
    return traceId.substring(0, 16)
  }
}
