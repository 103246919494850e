package cn.co.alridor.smartGLINKSHIJI.net.netCommon25

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Makes every successful response body JSON for the Gson converter: a body that already is JSON
 * passes unchanged (its content type set to application/json); any other text, such as a plain
 * string or an empty body, is sent on as one JSON string.
 */
class ResponseBodyJsonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!response.isSuccessful) {
            return response
        }
        val text = body.string()
        val json = if (isJson(text)) text else JsonPrimitive(text).toString()
        return response.newBuilder()
            .body(json.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }

    private fun isJson(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) {
            return false
        }
        return try {
            JsonParser.parseString(trimmed)
            trimmed.startsWith("{") || trimmed.startsWith("[")
        } catch (e: Exception) {
            false
        }
    }
}
