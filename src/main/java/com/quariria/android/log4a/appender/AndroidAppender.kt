/*
 * Logcat appender created through its Builder, whose level and interceptors are copied into the
 * base class at construction. Level filtering and interceptors run in AbsAppender before doAppend
 * is reached.
 */
package com.quariria.android.log4a.appender

import android.util.Log
import com.quariria.android.log4a.interceptor.Interceptor

/**
 * Writes logs to logcat. Messages longer than logcat takes in one line are split.
 */
class AndroidAppender private constructor(builder: Builder) : AbsAppender() {

    init {
        setLevel(builder.level)
        addInterceptor(builder.interceptors)
    }

    override fun doAppend(logLevel: Int, tag: String, msg: String) {
        if (msg.length <= MAX_LENGTH) {
            Log.println(logLevel, tag, msg)
            return
        }
        // Prints consecutive chunks of at most 4000 chars as separate lines: a 9000-char message
        // goes out as 0–4000, 4000–8000 and 8000–9000.
        var start = 0
        while (start < msg.length) {
            val end = minOf(start + MAX_LENGTH, msg.length)
            Log.println(logLevel, tag, msg.substring(start, end))
            start = end
        }
    }

    class Builder {
        internal var level = Log.VERBOSE
        internal val interceptors = ArrayList<Interceptor>()

        fun setLevel(level: Int): Builder {
            this.level = level
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun create(): AndroidAppender = AndroidAppender(this)
    }

    private companion object {
        const val MAX_LENGTH = 4000
    }
}
