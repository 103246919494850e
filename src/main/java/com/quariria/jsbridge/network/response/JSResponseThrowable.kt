/*
 * An exception that carries a numeric server code and its message, with getters that classify
 * specific codes.
 */
package com.quariria.jsbridge.network.response

/**
 * The superclass message is built once here, so later changes to code or errMsg do not update it.
 */
open class JSResponseThrowable (var code: Int, var errMsg: String, throwable: Throwable? = null,) : Exception("code:$code msg:$errMsg", throwable) {

    constructor(error: ERROR, throwable: Throwable? = null) : this(error.key, error.value, throwable)

    /**
     * For example, errMsg "失败" and code 500 give "失败[500]".
     */
    val description: String
        get() = "$errMsg[$code]"

    fun shareKeyError(): Boolean{
        return 10030084 == code || 10030052 == code
    }

    val isVehicleCommandTimeOut: Boolean
        get() = 11300010 == code


    /**
     * 是否单点登录失效
     */
    private val isSSOError: Boolean
        get() = code == 10002030


    /**
     * 共享数达到上限错误
     */
    val isShareHigherLimit: Boolean
        get() = code == 10030102

    /**
     * 不处理的报错分为以下几种：
     * 1.单点登录失效 isSSOError
     * 2.message的内容和下方异地登录相同
     */
    fun needHandle(): Boolean = !(isSSOError || "您的账号已在其他设备登录" == errMsg)
}
