/*
 * Keeps a newest-first, in-memory list of HTTP log entries and a global enable flag; changing the
 * flag clears the list.
 */
@file:JvmName("HttpLoggerDataKt")

package com.quariria.android.httplogger

import android.util.Log
import com.quariria.android.log.LogUtils
import java.util.LinkedList

private var enableHttpLog: Boolean = false
private val logDataList: LinkedList<HttpLoggerData> = LinkedList()

fun getLogDataList(): LinkedList<HttpLoggerData> {
    return logDataList
}

/**
 * 切换 HTTP 日志开关，并清空已记录的日志
 * @param state true启用 false不启用
 */
fun changeHttpLogEnable(state: Boolean) {
    enableHttpLog = state
    logDataList.clear()
}

fun getHttpLoggerEnable(): Boolean {
    return enableHttpLog
}

fun addNewLogData(data: HttpLoggerData) {
    try {
        // At size 101 the oldest entry is removed before the new one is added first, so the list
        // never grows past 101.
        if (logDataList.size > 100) {
            logDataList.removeLast()
        }
        logDataList.addFirst(data)
    } catch (throwable: Throwable) {
        LogUtils.logw("DevHttpLogger", "addNewLogData onFailure " + Log.getStackTraceString(throwable))
    }
}
