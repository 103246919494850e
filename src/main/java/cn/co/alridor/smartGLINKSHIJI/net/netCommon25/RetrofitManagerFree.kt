/*
 * Supplies Retrofit implementations of API interfaces that share one OkHttpClient with a JSON
 * response interceptor and 30-second connect and read timeouts; with @Url methods given absolute
 * addresses, the fixed base URL serves to satisfy Retrofit's builder.
 */
package cn.co.alridor.smartGLINKSHIJI.net.netCommon25

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManagerFree {
    private const val CONNECT_TIME_OUT = 30 * 1000
    private const val READ_TIME_OUT = 30 * 1000
    // 缓存实例Map
    private val instanceMap = mutableMapOf<String, Retrofit>()
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ResponseBodyJsonInterceptor())
        .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
        .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.MILLISECONDS)
        .build()

    /**
     * Builds a new Retrofit with Gson conversion and RxJava adapters on every call instead of
     * reusing one, then creates the proxy for api.
     */
    fun <T> get(api: Class<T>): T {
        val instance = Retrofit.Builder()
            .client(client)
            .baseUrl("https://baseUrl.placeholder/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
        return instance.create(api)
    }
}
