/*
 * Provides one process-wide LocationRepository, created on the first getOrCreate call, with a
 * LocationSource client built by HttpService on first read.
 */
package com.quariria.nokey.data.http

import com.quariria.android.http.HttpService
import com.quariria.nokey.data.location.LocationSource

/**
 * 功能: 地理位置仓库类，负责调用地理位置网络请求
 */
class LocationRepository private constructor() : BaseHttpRepository() {

    /**
     * 单例实例
     */
    companion object {

        @Volatile
        private var instance_: LocationRepository? = null

        /**
         * 获取地理位置仓库单例
         */
        fun getOrCreate(): LocationRepository {
            // Rechecking inside the lock keeps racing first callers from creating two instances.
            return instance_ ?: synchronized(this) {
                instance_ ?: LocationRepository().also {
                    instance_ = it
                }
            }
        }
    }

    private val locationApi: LocationSource by lazy {
        HttpService.create(LocationSource::class.java)
    }


}
