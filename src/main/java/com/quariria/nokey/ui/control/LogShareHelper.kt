/*
 * Flushes LogConfigurator, then shares the file at its app log path through the given Context.
 */
package com.quariria.nokey.ui.control

import android.content.Context
import com.quariria.nokey.architecture.utils.shareFile
import com.quariria.nokey.component.log.LogConfigurator

object LogShareHelper {
    fun shareLog(context: Context) {
        val logConfigurator = LogConfigurator
        logConfigurator.flush()
        context.shareFile(logConfigurator.getAppLogPath())

    }
}
