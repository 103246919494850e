package com.quariria.android.log4a

/**
 * One log call on its way to an appender. Interceptors may rewrite [tag] and [msg].
 */
data class LogData(
    var logLevel: Int,
    var tag: String,
    var msg: String
)
