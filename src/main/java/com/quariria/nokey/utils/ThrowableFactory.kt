package com.quariria.nokey.utils

import com.quariria.nokey.architecture.network.ResponseThrowable

/**
 *
 * Desc:  网络请求异常工厂
 *
 */
object ThrowableFactory {

    fun getBaseUrl(): String {
        return EmptyTextProvider.getEmptyText()
    }

    /**
     * 通过指定错误码,错误信息来自定义异常
     */
    fun createError(code: Int, message: String): ResponseThrowable {
        return ResponseThrowable(code, message)
    }

    /**
     * 通过返回数据(字节)获得错误码来生成对用异常
     */
    fun createErrorFromResponse(resData: ByteArray?): ResponseThrowable {

        // A null or empty response becomes code -1 with a generic message about vehicle data.
        if (resData == null || resData.isEmpty()) {
            return ResponseThrowable(-1, "车端返回数据异常")
        }

        // resData must hold at least one byte. Its first byte is signed, so 0xFF shows as [-1].
        return ResponseThrowable(-1, "执行失败，错误码[${resData[0]}]")
    }

}
