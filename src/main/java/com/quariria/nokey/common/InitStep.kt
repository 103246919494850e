/*
 * Describes one stage of a start-up sequence as a serializable value. Each stage has a numeric
 * code, a readable title and a mutable error Result. Every companion factory builds a new
 * instance, so withErrorResult changes only the caller's copy and returns it for chaining.
 */
package com.quariria.nokey.common

import java.io.Serializable

class InitStep(val code: Int, val title: String = "", var errorResult: Result = Result.SUCCESS) : Serializable {
    companion object {
        const val CODE_START_INIT_ING = 0

        const val CODE_SDK_INIT_SUCCESS = 1
        const val CODE_SDK_INIT_FAILED = 2

        const val CODE_APP_LOGIN_SUCCESS = 3
        const val CODE_APP_LOGIN_FAILED = 4

        const val CODE_SDK_LOGIN_SUCCESS = 5
        const val CODE_SDK_LOGIN_FAILED = 6

        /**
         * Negative codes fall outside the 0..6 progress codes: -1 asks for the SDK to be
         * initialised again, and -99 marks the state before any step has run.
         */
        const val CODE_NEED_RE_INIT = -1
        const val CODE_STATELESS = -99

        fun stateless() = InitStep(CODE_STATELESS, "初始状态")

        fun startInitSdk() = InitStep(CODE_START_INIT_ING, "开始初始化SDK")

        fun sdkInitSuccess() = InitStep(CODE_SDK_INIT_SUCCESS, "sdk初始化成功")

        fun sdkInitFailed() = InitStep(CODE_SDK_INIT_FAILED, "sdk初始化失败")

        fun needReInitSdk() = InitStep(CODE_NEED_RE_INIT, "需要重新初始化SDK")

        fun appLoginSuccess() = InitStep(CODE_APP_LOGIN_SUCCESS, "app登录成功")

        fun appLoginFailed() = InitStep(CODE_APP_LOGIN_FAILED, "app登录失败")

        fun sdkLoginSuccess() = InitStep(CODE_SDK_LOGIN_SUCCESS, "sdk登录成功")

        fun sdkLoginFailed() = InitStep(CODE_SDK_LOGIN_FAILED, "sdk登录失败")
    }

    fun withErrorResult(result: Result): InitStep {
        errorResult = result
        return this
    }
}
