/*
 * Supplies configured HTTP clients; create builds Retrofit service proxies from the retrofit
 * property.
 */
package com.quariria.android.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface IHttpService {
    val okHttpClient: OkHttpClient

    val retrofit: Retrofit

    fun <T : Any> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
