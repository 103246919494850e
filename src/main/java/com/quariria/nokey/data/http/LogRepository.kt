/*
 * Uploads quality logs. Callers get the single LogRepository from getOrCreate and pass app-log or
 * event-log request batches. Each batch goes straight to a lazily built LogApi client, and its
 * result bean comes back unchanged.
 */
package com.quariria.nokey.data.http

import com.quariria.android.http.HttpService
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.component.log.db.BaseLog2023Request
import com.quariria.nokey.component.log.server.AppLog2023
import com.quariria.nokey.component.log.server.EventLog2023
import com.quariria.nokey.data.log.LogApi

/**
 * 功能: 质量日志上传仓库类，负责调用质量日志上传请求。
 */
class LogRepository private constructor() : BaseHttpRepository() {

    /**
     * 单例实例
     */
    companion object {

        /**
         * Volatile so that a thread skipping the lock still sees the fully published instance.
         */
        @Volatile
        private var instance_: LogRepository? = null

        /**
         * 获取质量日志上传仓库单例
         */
        fun getOrCreate(): LogRepository {
            return instance_ ?: synchronized(this) {
                instance_ ?: LogRepository().also {
                    instance_ = it
                }
            }
        }
    }

    private val logApi: LogApi by lazy {
        HttpService.create(LogApi::class.java)
    }

    /**
     * Suspends until the app-log post completes; nothing is caught here, so exceptions from the
     * API call reach the caller.
     */
    suspend fun uploadAppLog(requestBean: BaseLog2023Request<AppLog2023>): BaseDataResultBean<Any> {
        return logApi.postAppLog(requestBean)
    }

    suspend fun uploadEventLog(requestBean: BaseLog2023Request<EventLog2023>): BaseDataResultBean<Any> {
        return logApi.postEventLog(requestBean)
    }

}
