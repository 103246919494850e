package com.quariria.jsbridge.utils

/**
 * Network state for the jsbridge callers (utilcode's NetworkUtils underneath).
 */
object NetworkUtils {
    /**
     * True when the device has an active network connection.
     */
    @JvmStatic
    fun isConnected(): Boolean = com.blankj.utilcode.util.NetworkUtils.isConnected()
}
