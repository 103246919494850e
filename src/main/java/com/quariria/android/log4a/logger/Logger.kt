package com.quariria.android.log4a.logger

/**
 * What Log4a writes to.
 */
interface Logger {
    fun println(logLevel: Int, tag: String, msg: String)

    fun flush()

    fun release()
}
