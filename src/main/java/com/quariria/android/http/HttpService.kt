/*
 * Singleton that delegates the OkHttpClient and Retrofit to an IHttpService registered with init;
 * both getters throw IllegalStateException if read before init.
 */
package com.quariria.android.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The inherited create reads the retrofit getter, so it also requires init.
 */
object HttpService : IHttpService {
    private lateinit var service: IHttpService
    override val okHttpClient: OkHttpClient
        get() {
            checkNull()
            return service.okHttpClient
        }

    override val retrofit: Retrofit
        get() {
            checkNull()
            return service.retrofit
        }

    fun init(service: IHttpService) {
        HttpService.service = service
    }

    private fun checkNull() {
        // Checking isInitialized gives a clearer error than reading the lateinit field directly.
        if (!::service.isInitialized) {
            throw IllegalStateException("必须提前完成初始化 init(IHttpService)")
        }
    }
}
