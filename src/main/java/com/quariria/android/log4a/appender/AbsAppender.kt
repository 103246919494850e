package com.quariria.android.log4a.appender

import android.util.Log
import com.quariria.android.log4a.LogData
import com.quariria.android.log4a.interceptor.Interceptor

/**
 * Base appender: drops logs below its level (android.util.Log priorities), passes the rest
 * through the interceptors in the order added, then hands them to [doAppend].
 */
abstract class AbsAppender : Appender {
    private var level: Int = Log.VERBOSE
    private val interceptors = ArrayList<Interceptor>()

    fun setLevel(level: Int) {
        this.level = level
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun addInterceptor(interceptors: List<Interceptor>) {
        this.interceptors.addAll(interceptors)
    }

    override fun append(logLevel: Int, tag: String, msg: String) {
        if (logLevel < level) {
            return
        }
        val data = LogData(logLevel, tag, msg)
        for (interceptor in interceptors) {
            if (!interceptor.intercept(data)) {
                return
            }
        }
        doAppend(data.logLevel, data.tag, data.msg)
    }

    protected abstract fun doAppend(logLevel: Int, tag: String, msg: String)

    override fun flush() {
    }

    override fun release() {
    }
}
