/*
 * Lists the kinds of network error. Each kind pairs a numeric code from 1000 to 1008 with a string
 * resource shown to the user, and several kinds share the same generic network message.
 */
package com.quariria.nokey.architecture.network

import com.quariria.android.utils.id2String
import com.quariria.nokey.R

/**
 * 自定义网络请求相关异常
 */
enum class ERROR(private val code: Int,
                 private val errId: Int) {

    /**
     * 未知错误
     */
    UNKNOWN( 1000, R.string.app_common_error_network_unknown),

    /**
     * 解析错误
     */
    PARSE_ERROR( 1001, R.string.app_common_error_network_parse),

    /**
     * 网络错误
     */
    NETWORK_ERROR( 1002, R.string.app_common_error_network),

    /**
     * 协议出错
     */
    HTTP_ERROR( 1003, R.string.app_common_error_network),

    /**
     * 证书出错
     */
    SSL_ERROR( 1004, R.string.app_common_error_network),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR( 1006, R.string.app_common_error_network),

    /**
     * 响应数据为空
     */
    NULL_DATA( 1007, R.string.app_common_error_network_response_empty),

    /**
     * 响应业务错误
     */
    BUSINESS_ERROR( 1008, R.string.app_common_error_network_general);


    /**
     * The numeric code, which ResponseThrowable copies into its code field.
     */
    val key: Int get() = this.code

    /**
     * Resolved from the resource id through id2String on every read, with nothing cached.
     */
    val value: String get() = this.errId.id2String()
}
