package com.quariria.jsbridge.bean.net.response

import android.util.Base64

/**
 * Answer of key/a/v1/vehicle/remoteCmd: the vehicle's reply bytes in Base64 ([rawData]). Byte 1
 * is the failing stage and byte 2 the error code; both 0 on success.
 */
data class RemoteCommandResultBean(
    val rawData: String? = null
) {
    /**
     * The reply bytes; empty when there are none or they are not Base64.
     */
    fun parseResponseData(): ByteArray {
        if (rawData.isNullOrEmpty()) {
            return ByteArray(0)
        }
        return runCatching { Base64.decode(rawData, Base64.NO_WRAP) }.getOrDefault(ByteArray(0))
    }
}
