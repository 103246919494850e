package com.quariria.jsbridge.utils

import com.quariria.android.log.LogUtils

/**
 * Log of the jsbridge module; writes through LogUtils, so it goes wherever the host sent logging.
 */
object JSLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        LogUtils.logd(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        LogUtils.logi(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        LogUtils.logw(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        LogUtils.loge(tag, message)
    }
}
