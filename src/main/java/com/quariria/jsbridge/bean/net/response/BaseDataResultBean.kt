package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * Envelope of every key-cloud answer: {"code": 0, "message": "...", "data": ...}. Only code 0 is
 * success. The fields are JVM fields, so Kotlin callers may read them as properties (code,
 * message, data) or through the functions of the same names; getData() gives data typed as T.
 */
open class BaseDataResultBean<out T>(
    @JvmField val code: Int = -1,
    @JvmField val message: String? = null,
    @JvmField val data: T? = null
) : Serializable {

    fun code(): Int = code

    fun message(): String? = message

    /**
     * The payload; null when the answer carried none, whatever T says.
     */
    @Suppress("UNCHECKED_CAST")
    fun data(): T = data as T

    @Suppress("UNCHECKED_CAST")
    fun getData(): T = data as T

    fun isSuccess(): Boolean = code == 0

    /**
     * Property form of [isSuccess] for callers that read it without parentheses.
     */
    @get:JvmName("success")
    val isSuccess: Boolean
        get() = code == 0

    fun isOK(): Boolean = code == 0

    val resultData: T?
        get() = data

    /**
     * What a failed answer hands to error(): the server message.
     */
    fun getException(): String = message ?: ""

    override fun toString(): String = "BaseDataResultBean(code=$code, message=$message, data=$data)"
}
