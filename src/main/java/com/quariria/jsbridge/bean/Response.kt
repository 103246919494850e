/*
 * A generic result wrapper in which code 0 means success. toString serializes the whole object to
 * JSON with Gson.
 */
package com.quariria.jsbridge.bean

import com.google.gson.Gson
import java.io.Serializable

data class Response<T>(
    var code: Int = 0,
    val msg: String? = "",
    var data: T? = null
) : Serializable {
    fun isSuccess(): Boolean = code == 0

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
