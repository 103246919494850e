package com.quariria.jsbridge.network.response

/**
 * Error kinds of the JS bridge's network calls, with the same codes as the app's network errors
 * (1000 to 1008), so a JSResponseThrowable code means the same thing on both sides. value is the
 * text shown for the error.
 */
enum class ERROR(val key: Int, val value: String) {

    UNKNOWN(1000, "未知错误"),

    PARSE_ERROR(1001, "解析错误"),

    NETWORK_ERROR(1002, "网络错误"),

    HTTP_ERROR(1003, "协议出错"),

    SSL_ERROR(1004, "证书出错"),

    TIMEOUT_ERROR(1006, "连接超时"),

    BUSINESS_ERROR(1008, "响应业务错误")
}
