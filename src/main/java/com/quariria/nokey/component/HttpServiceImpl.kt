/*
 * Provides the HTTP stack for IHttpService: an OkHttpClient and a Retrofit instance built on top
 * of it. Each is built on first access and cached in a nullable field. Because retrofit reads
 * okHttpClient, both share the same client and interceptors.
 */
package com.quariria.nokey.component

import com.quariria.android.http.IHttpService
import com.quariria.android.httplogger.DevHttpLoggerInterceptor
import com.quariria.android.httplogger.RemoteHttpLoggerInterceptor
import com.quariria.android.httplogger.TraceIdInterceptor
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isProductBuildEnvironment
import com.quariria.environment.isVwSdk
import com.quariria.nokey.network.converter.GsonConverterFactory2
import com.quariria.nokey.network.interceptor.HeaderInterceptor
import com.quariria.nokey.network.interceptor.ResponseInterceptor
import com.quariria.nokey.network.interceptor.SignInterceptor
import com.quariria.nokey.network.interceptor.VwResponseInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HttpServiceImpl : IHttpService {
    private var httpClient: OkHttpClient? = null
    private var retrofitInstance: Retrofit? = null

    override val okHttpClient: OkHttpClient get() {
        if (httpClient == null) {
            httpClient = OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .proxy(if (EnvironmentService.isProductBuildEnvironment()) Proxy.NO_PROXY else null)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(TraceIdInterceptor())
                .addInterceptor(SignInterceptor())
                .addInterceptor(if (EnvironmentService.isVwSdk()) VwResponseInterceptor() else ResponseInterceptor())
                .addInterceptor(DevHttpLoggerInterceptor())
                .addInterceptor(RemoteHttpLoggerInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
                .build()
        }
        return httpClient!!
    }

    override val retrofit: Retrofit get() {
        if (retrofitInstance == null) {
            retrofitInstance = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory2.createDefault())
                .baseUrl(EnvironmentService.getCloudBaseUrl())
                .build()
        }
        return retrofitInstance!!
    }
}
