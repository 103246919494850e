/*
 * Sets up logging. Log4a is initialized only while the initialized flag is false, but DiTing, the
 * LogUtils backend and the LogServer flush schedule are set again on every init call. Calling
 * reset clears the flag, so the next init repeats the Log4a setup.
 */
package com.quariria.nokey.component.log

import android.content.Context
import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.nokey.component.log.server.LogServer

object LogInitializer {
    private var initialized = false
    fun init(context: Context, isDebug: Boolean) {
        if (!initialized) {
            Log4aInitializer.init(context, isDebug)
            initialized = true
        }
        DiTingUtil.init(EventTracer())
        LogUtils.init(Log4aLogger())
        LogServer.scheduleFlush(10 * 1000L)
    }

    fun reset() {
        initialized = false
    }
}
