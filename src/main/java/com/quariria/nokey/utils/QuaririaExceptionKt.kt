/*
 * Turns a QuaririaException into user-facing text or a Result, with code 9999 mapped to a fixed
 * unknown-error message.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokey.common.Result

fun QuaririaException.getErrorDescription(): String {
    if (this.errorCode == 9999) return "操作失败, 未知错误"
    // Example: code 42 with an empty message gives "操作失败[42]", and the message "Timeout" gives
    // "Timeout[42]".
    return if (this.errorMsg.isNullOrEmpty()) {
        "操作失败[${this.errorCode}]"
    } else {
        "${this.errorMsg}[${this.errorCode}]"
    }
}


fun QuaririaException.toResult() : Result {
    return Result().apply {
        this.code = this@toResult.errorCode
        if (this@toResult.errorCode == 9999) {
            this.message = "操作失败, 未知错误"
        } else {
            this.message = if (this@toResult.errorMsg.isNullOrEmpty()) {
                "操作失败[${this@toResult.errorCode}]"
            } else {
                // Unlike getErrorDescription, a non-empty message is kept here without the code
                // suffix.
                this@toResult.errorMsg
            }
        }
    }
}
