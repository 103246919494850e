/*
 * Passes the context and debug flag straight to LogConfigurator.init.
 */
package com.quariria.nokey.component.log

import android.content.Context

/**
 * Log4a 初始化：控制台与文件输出的配置见 [LogConfigurator]
 */
object Log4aInitializer {

    fun init(context: Context, isDebug: Boolean) {
        LogConfigurator.init(context, isDebug)
    }
}
