package com.quariria.android.log4a.appender

/**
 * A destination of logs (console, file, server).
 */
interface Appender {
    fun append(logLevel: Int, tag: String, msg: String)

    fun flush()

    fun release()
}
