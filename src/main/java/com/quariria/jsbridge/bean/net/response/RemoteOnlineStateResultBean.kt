package com.quariria.jsbridge.bean.net.response

/**
 * Answer of key/a/v1/vehicle/onlineStatus: 1 when the vehicle is online for remote control.
 */
data class RemoteOnlineStateResultBean(
    val onlineStatus: Int = 0
) {
    fun isOnline(): Boolean = onlineStatus == 1
}
