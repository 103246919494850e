/*
 * Holds a status code and an optional message, where code 0 means success and any other code is a
 * failure.
 */
package com.quariria.nokey.common

import com.blankj.utilcode.util.Utils
import com.quariria.nokey.R
import java.io.Serializable

open class Result(@Suppress("CanBeParameter") var code: Int = 0,
                  @Suppress("CanBeParameter") var message: String = "",
                  @Suppress("CanBeParameter") var support: Boolean? = true) : Serializable {

    companion object {
        val SUCCESS = Result(0, "")
        val ERROR = Result(-1, "条件不满足")
    }

    fun isSuccess(): Boolean = code == SUCCESS.code

    fun isFailure(): Boolean = !isSuccess()

    /**
     * An empty message falls back to a localized string formatted with the code. A non-empty
     * message is wrapped in parentheses.
     */
    fun getDescription(): String = if (message.isEmpty()) Utils.getApp().getString(R.string.error_code, code) else "($message)"

}
