/*
 * Logs each uncaught exception, then passes it on to the default handler that was in place when
 * install() ran.
 */
package com.quariria.nokey.app

import android.util.Log
import com.quariria.android.log.LogUtils

/**
 * 未捕获异常记录：写入日志后交回系统原有的处理器
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    @Synchronized
    fun install() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // Returning here stops a second install() from saving this object as its own predecessor,
        // which would make uncaughtException call itself until the stack overflows.
        if (current === this) return
        defaultHandler = current
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // A failure while logging is caught, so the exception still reaches the previous handler.
        runCatching {
            LogUtils.loge("CrashHandler", "uncaught in ${t.name}: ${Log.getStackTraceString(e)}")
        }
        defaultHandler?.uncaughtException(t, e)
    }
}
