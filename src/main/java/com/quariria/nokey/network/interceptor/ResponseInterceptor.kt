/*
 * Checks each response's JSON body for session and signature failures before the caller receives
 * it. Login and sign-plan-2 requests skip every check. The checks run in a fixed order. An invalid
 * token posts an expiry event and fails the call. A signature error re-syncs the HMAC key and
 * returns the response unchanged. A login elsewhere posts the SSO event and fails the call.
 */
package com.quariria.nokey.network.interceptor

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.network.interceptor.InterceptorExtend.checkAndReplaceSignKey
import com.quariria.nokey.network.interceptor.InterceptorExtend.isInvalidTokenResponse
import com.quariria.nokey.network.interceptor.InterceptorExtend.isLoginOnOtherDeviceResponse
import com.quariria.nokey.network.interceptor.InterceptorExtend.isLoginRequest
import com.quariria.nokey.network.interceptor.InterceptorExtend.isSignIncorrectResponse
import com.quariria.nokey.network.interceptor.InterceptorExtend.isSignPlan2Request
import com.quariria.nokey.network.interceptor.InterceptorExtend.postSsoTriggered
import com.quariria.nokey.network.interceptor.InterceptorExtend.postTokenExpired
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (isLoginRequest(request) || isSignPlan2Request(request)) {
            return chain.proceed(request)
        }
        try {
            val response = chain.proceed(request)
            // Each check reads a cloned buffer, so the same body can be inspected three times and
            // still be returned intact.
            if (isInvalidTokenResponse(request.method, request.url.toString(), response.body)) {
                postTokenExpired()
                // The response is closed before throwing because no caller will receive it to
                // release it.
                response.close()
                throw IOException("")
            }
            if (isSignIncorrectResponse(request.method, request.url.toString(), response.body)) {
                checkAndReplaceSignKey()
                return response
            }
            if (isLoginOnOtherDeviceResponse(response.body)) {
                postSsoTriggered()
                response.close()
                throw IOException(BaseResultBean.getMsgForLoginOnOtherDevice())
            }
            return response
        } catch (exception: Exception) {
            val url = request.url.toString()
            LogUtils.loge(TAG, "handleException ${exception.message}  $url")
            throw exception
        }
    }


    companion object {
        private const val TAG = "ResponseInterceptor"
    }
}
