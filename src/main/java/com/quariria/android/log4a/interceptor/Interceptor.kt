package com.quariria.android.log4a.interceptor

import com.quariria.android.log4a.LogData

/**
 * Runs before an appender writes a log. It may change the data; returning false drops the log.
 */
fun interface Interceptor {
    fun intercept(data: LogData): Boolean
}
