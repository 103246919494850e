/*
 * Passes each log, flush and release call on to a fixed list of appenders assembled with the
 * Builder. The list is copied at construction, so appenders added to the builder later do not
 * reach a logger that was already created.
 */
package com.quariria.android.log4a.logger

import com.quariria.android.log4a.appender.Appender

/**
 * Logger that gives every log to each of its appenders, in the order they were added.
 */
class AppenderLogger private constructor(appenders: List<Appender>) : Logger {
    private val appenders: List<Appender> = ArrayList(appenders)

    override fun println(logLevel: Int, tag: String, msg: String) {
        for (appender in appenders) {
            // Each appender may still drop the log by its own rules.
            appender.append(logLevel, tag, msg)
        }
    }

    override fun flush() {
        for (appender in appenders) {
            appender.flush()
        }
    }

    override fun release() {
        for (appender in appenders) {
            appender.release()
        }
    }

    class Builder {
        private val appenders = ArrayList<Appender>()

        fun addAppender(appender: Appender): Builder {
            appenders.add(appender)
            return this
        }

        fun create(): AppenderLogger = AppenderLogger(appenders)
    }
}
