/*
 * Log appender that turns each log call it receives into an AppLog2023 and hands it to
 * LogServer.saveAppLog. The Builder collects a level (default Log.VERBOSE) and interceptors, and
 * the constructor copies both into the AbsAppender base. doAppend maps Android log priorities onto
 * the server's 0 to 4 scale, stamps the current wall-clock time and attaches the sn of App's
 * current vehicle.
 */
package com.quariria.nokey.component.log.server

import android.util.Log
import com.quariria.android.log4a.appender.AbsAppender
import com.quariria.android.log4a.interceptor.Interceptor
import com.quariria.nokey.app.App

class LogAppender(builder: Builder) : AbsAppender() {

    init {
        setLevel(builder.getLevel())
        addInterceptor(builder.getInterceptors())
    }

    override fun doAppend(logLevel: Int, tag: String, msg: String) {
        // 转换为服务端日志等级 0 verbose, 1 debug, 2 info, 3 warn, 4 error
        val realLevel = when (logLevel) {
            // Any other priority, such as Log.ASSERT, falls through to 2 (info).
            Log.VERBOSE -> 0
            Log.DEBUG -> 1
            Log.INFO -> 2
            Log.WARN -> 3
            Log.ERROR -> 4
            else -> 2
        }
        // currentVehicle may hold no value when no vehicle is loaded; the log is still saved, with
        // sn null.
        val vehicleDetailBean = App.instance().currentVehicle.value;
        LogServer
            .saveAppLog(
                AppLog2023(
                    msg, realLevel, System.currentTimeMillis(),
                    vehicleDetailBean?.sn
                )
            )
    }

    class Builder {

        private var level = Log.VERBOSE
        private val interceptors = ArrayList<Interceptor>()

        fun setLevel(level: Int): Builder {
            this.level = level;
            return this;
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            this.interceptors.add(interceptor)
            return this
        }

        fun getInterceptors(): List<Interceptor> {
            return interceptors;
        }

        fun getLevel(): Int {
            return level
        }

        fun build(): LogAppender {
            return LogAppender(this)
        }
    }
}
