/*
 * Declares the two Retrofit endpoints that upload app logs and event logs. Both POST a
 * BaseLog2023Request body and attach the same two fixed headers.
 */
package com.quariria.nokey.data.log

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.component.log.db.BaseLog2023Request
import com.quariria.nokey.component.log.server.AppLog2023
import com.quariria.nokey.component.log.server.EventLog2023
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The implementation comes from a Retrofit factory. Both calls suspend and return the server's
 * generic result wrapper.
 */
interface LogApi {
    /**
     * 上报日志
     *
     * @param request 请求
     */
    @POST("log/log/v2/logApp")
    @Headers("HEADER_SKIP_LOG: skip", "X-Nokey-Local: no-log sign-plan-2")
    suspend fun postAppLog(@Body request: BaseLog2023Request<AppLog2023>): BaseDataResultBean<Any>

    /**
     * 上报事件日志
     *
     * @param request 请求
     */
    @POST("log/log/v2/eventApp")
    @Headers("HEADER_SKIP_LOG: skip", "X-Nokey-Local: no-log sign-plan-2")
    suspend fun postEventLog(@Body request: BaseLog2023Request<EventLog2023>): BaseDataResultBean<Any>
}
