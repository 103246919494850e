/*
 * LogConfigurator sets up Log4a with an AppenderLogger. A console appender is added only when the
 * environment enables console logging, and a file LogAppender is always added. Interceptors
 * rewrite each LogData in place: the default-tag interceptor runs first on both appenders. The
 * console then optionally prefixes QUARIRIA_, while the file appender prepends a rolling sequence
 * number to the message. Log files sit under the external files "logs" directory, or under the
 * internal one when external storage is unavailable. init must run before logging, and flush
 * forwards to Log4a.
 */
package com.quariria.nokey.component.log

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.quariria.android.log4a.Log4a
import com.quariria.android.log4a.LogData
import com.quariria.android.log4a.appender.AndroidAppender
import com.quariria.android.log4a.interceptor.Interceptor
import com.quariria.android.log4a.logger.AppenderLogger
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isLogConsoleEnable
import com.quariria.environment.isVwSdk
import com.quariria.nokey.component.log.server.LogAppender
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object LogConfigurator {

    /**
     * Shared by all threads that log through the file appender.
     */
    private val sequence = AtomicInteger(0)

    /**
     * With sequence 12, tag "Net " and message "hi", the message becomes "12 Net  hi". A
     * formatting failure leaves the message unchanged.
     */
    private fun formatLogMessage(data: LogData): Boolean {
        try {
            val messageFormat = "${nextSequence()} ${data.tag} ${data.msg}"
            data.msg = messageFormat
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private fun nextSequence(): Int {
        // Numbers run from 1 to 999999. The call that reaches 1000000 resets the counter and
        // returns 1.
        val current = sequence.addAndGet(1)
        if (current < 1_000_000) {
            return current
        }
        sequence.set(0)
        return sequence.addAndGet(1)
    }

    fun init(context: Context, isDebug: Boolean) {
        // This same interceptor instance is added to both appenders.
        val defaultTagInterceptor = Interceptor { data -> fillDefaultTag(data) }
        val messageInterceptor = Interceptor { data -> formatLogMessage(data) }
        val androidAppenderBuilder = AndroidAppender.Builder()
            .setLevel(Log.VERBOSE)
            .addInterceptor(defaultTagInterceptor)
        // The QUARIRIA_ prefix is added only on console output, after the default tag has been
        // filled.
        if (EnvironmentService.isVwSdk()) {
            androidAppenderBuilder.addInterceptor(
                Interceptor { data -> prefixQuaririaTag(data) }
            )
        }
        val loggerBuilder = AppenderLogger.Builder()
        // 控制台输出仅在环境允许时开启
        if (EnvironmentService.isLogConsoleEnable()) {
            loggerBuilder.addAppender(androidAppenderBuilder.create())
        }
        loggerBuilder.addAppender(
            LogAppender.Builder()
                .setLevel(3)
                .addInterceptor(defaultTagInterceptor)
                .addInterceptor(messageInterceptor)
                .build()
        )
        Log4a.setLogger(loggerBuilder.create())
    }

    fun getAppLogPath(): String {
        return getLogFilePath("nokey_app")
    }

    private fun prefixQuaririaTag(logData: LogData): Boolean {
        logData.tag = "QUARIRIA_${logData.tag}"
        return true
    }

    /**
     * An empty tag becomes "Nokkee ", and every tag gets a trailing space, so "Net" becomes "Net
     * ".
     */
    private fun fillDefaultTag(logData: LogData): Boolean {
        if (logData.tag.isEmpty()) {
            logData.tag = "Nokkee"
        }
        logData.tag = "${logData.tag} "
        return true
    }

    private fun getLogDir(context: Context): File {
        // getExternalFilesDir returns null when external storage is unavailable; mkdir creates
        // only the last directory, and its parent already exists in both cases.
        val logDir = context.getExternalFilesDir("logs") ?: File(context.filesDir, "logs")
        if (!logDir.exists()) {
            logDir.mkdir()
        }
        return logDir
    }

    /**
     * 获取日志文件存储路径
     */
    private fun getLogFilePath(logType: String): String {
        val context = Utils.getApp()
        // For example, getAppLogPath yields "<logs dir>/nokey_app.log".
        return "${getLogDir(context).absolutePath}${File.separator}$logType.log"
    }

    fun flush() {
        Log4a.flush()
    }

}
