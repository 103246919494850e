/*
 * Adapts the ILog interface to Log4a by forwarding each level with its tag and message unchanged.
 * The two Throwable overloads append toLog() to the message after a space, so a failure is written
 * as one combined line at error or warning level.
 */
package com.quariria.nokey.component.log

import com.quariria.android.log.ILog
import com.quariria.android.log4a.Log4a
import com.quariria.android.utils.toLog

class Log4aLogger : ILog {
    override fun logd(tag: String, msg: String) {
        Log4a.d(tag ?: "--", msg ?: "--")
    }

    override fun loge(tag: String, msg: String) {
        Log4a.e(tag ?: "--", msg ?: "--")
    }

    override fun logi(tag: String, msg: String) {
        Log4a.i(tag ?: "--", msg ?: "--")
    }

    override fun logv(tag: String, msg: String) {
        Log4a.v(tag ?: "--", msg ?: "--")
    }

    override fun logw(tag: String, msg: String) {
        Log4a.w(tag ?: "--", msg ?: "--")
    }

    override fun loge(tag: String, msg: String, t: Throwable) {
        Log4a.e(tag ?: "--", "$msg ${t?.toLog()}")
    }

    override fun logw(tag: String, msg: String, t: Throwable) {
        Log4a.w(tag ?: "--", "$msg ${t?.toLog()}")
    }

}
