/*
 * Declares the logging calls, by level from verbose to error, that LogUtils forwards to whichever
 * implementation is installed.
 */
package com.quariria.android.log

interface ILog {
    fun logv(tag: String, message: String)
    fun logd(tag: String, message: String)
    fun logi(tag: String, message: String)
    fun logw(tag: String, message: String)
    fun logw(tag: String, message: String, throwable: Throwable)
    fun loge(tag: String, message: String)
    fun loge(tag: String, message: String, throwable: Throwable)
}
