/*
 * Retries a request once with a new access token when the response body says the session is
 * invalid or logged in elsewhere. Login requests and second-sign-plan requests go straight through
 * with no checks. For all other requests, the first response is closed, refreshToken runs, and the
 * request is sent again through withUpdatedAccessToken. A sign-error response instead triggers
 * checkAndReplaceSignKey and is still returned. Any exception is logged with the URL and rethrown.
 */
package com.quariria.nokey.network.interceptor

import com.quariria.android.log.LogUtils
import com.quariria.nokey.network.interceptor.InterceptorExtend.checkAndReplaceSignKey
import com.quariria.nokey.network.interceptor.InterceptorExtend.isLoginElsewhereOrInvalid
import com.quariria.nokey.network.interceptor.InterceptorExtend.isLoginRequest
import com.quariria.nokey.network.interceptor.InterceptorExtend.isSignIncorrectResponse
import com.quariria.nokey.network.interceptor.InterceptorExtend.isSignPlan2Request
import com.quariria.nokey.network.interceptor.InterceptorExtend.refreshToken
import com.quariria.nokey.network.interceptor.InterceptorExtend.withUpdatedAccessToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 大众 SDK 版本的响应处理：token 失效或在别处登录时，向宿主重新取凭据登录，再用新 token 重发一次。
 */
class VwResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (isLoginRequest(request) || isSignPlan2Request(request)) {
            return chain.proceed(request)
        }
        try {
            val response = chain.proceed(request)
            if (isLoginElsewhereOrInvalid(response.body)) {
                // The first response is closed before the retry, and the retry's response is
                // returned with no second check.
                response.close()
                refreshToken()
                return chain.proceed(withUpdatedAccessToken(request))
            }
            if (isSignIncorrectResponse(request.method, request.url.toString(), response.body)) {
                checkAndReplaceSignKey()
            }
            return response
        } catch (exception: Exception) {
            LogUtils.loge(TAG, "handleException ${exception.message}  ${request.url}")
            throw exception
        }
    }

    companion object {
        private const val TAG = "VwResponseInterceptor"
    }
}
