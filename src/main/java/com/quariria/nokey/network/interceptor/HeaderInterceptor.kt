/*
 * Stamps every outgoing OkHttp request with app, device, session and language headers before
 * passing it down the chain. buildHeaders reads the current values from the environment, SDK and
 * session holders on each call, so a token changed between requests appears on the next one.
 * intercept then appends those values to a copy of the request.
 */
package com.quariria.nokey.network.interceptor

import android.os.Build
import com.quariria.environment.EnvironmentService
import com.quariria.environment.getCloudAppId
import com.quariria.nokey.component.LanguageHelper
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.data.UserSessionHolder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.HashMap

class HeaderInterceptor : Interceptor {


    /**
     * 构建应用全局请求头
     */
    private fun buildHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["X-Nokey-AppId"] = EnvironmentService.getCloudAppId()
        headers["X-Nokey-AppVersion"] = EnvironmentService.versionName
        headers["X-Nokey-SdkVersion"] = QuaririaSDKManager.getSDKVersion()
        headers["X-Nokey-DeviceId"] = EnvironmentService.deviceId
        headers["X-Nokey-Ticket"] = UserSessionHolder.getUserTicket2()
        headers["X-Nokey-UserId"] = UserSessionHolder.getUserId2()
        headers["X-Nokey-AccessToken"] = UserSessionHolder.getAccessToken2()
        headers["X-Nokey-OSVersion"] = Build.VERSION.RELEASE
        headers["X-Nokey-Platform"] = "android"
        headers["X-Nokey-Accept-Language"] = LanguageHelper.getPreferLanguageCode()
        return headers
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()

        val newRequest = oldRequest.newBuilder().apply {
            // Asks the server for an uncompressed body. Because this header is set explicitly,
            // OkHttp does not add its own gzip negotiation or decompress the response.
            addHeader("Accept-Encoding", "identity")
            val headers = buildHeaders()
            if (!headers.isNullOrEmpty()) {
                for ((key, value) in headers) {
                    // addHeader appends rather than replaces, so if the request already carries a
                    // header of the same name, both values are sent.
                    addHeader(key, value)
                }
            }
        }
        return chain.proceed(newRequest.build())
    }

    companion object {

    }

}
