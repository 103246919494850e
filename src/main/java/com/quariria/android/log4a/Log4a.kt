/*
 * Static facade over one swappable Logger. Each level helper forwards to println with the matching
 * android.util.Log priority, and println, flush and release do nothing while no logger is set.
 * @JvmStatic lets Java call them as plain static methods.
 */
package com.quariria.android.log4a

import android.util.Log
import com.quariria.android.log4a.logger.Logger

/**
 * Log front: every call goes to the logger set by [setLogger]; calls before that are dropped.
 */
object Log4a {
    /**
     * Volatile, so a logger set on one thread is seen by logging calls on other threads.
     */
    @Volatile
    private var logger: Logger? = null

    @JvmStatic
    fun setLogger(logger: Logger?) {
        this.logger = logger
    }

    @JvmStatic
    fun getLogger(): Logger? = logger

    @JvmStatic
    fun v(tag: String, msg: String) = println(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun d(tag: String, msg: String) = println(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = println(Log.INFO, tag, msg)

    @JvmStatic
    fun w(tag: String, msg: String) = println(Log.WARN, tag, msg)

    @JvmStatic
    fun e(tag: String, msg: String) = println(Log.ERROR, tag, msg)

    @JvmStatic
    fun println(logLevel: Int, tag: String, msg: String) {
        logger?.println(logLevel, tag, msg)
    }

    @JvmStatic
    fun flush() {
        logger?.flush()
    }

    @JvmStatic
    fun release() {
        logger?.release()
    }
}
