package com.quariria.jsbridge.bean.net.request

import com.quariria.jsbridge.utils.getBase64EncodeString
import com.quariria.jsbridge.utils.hexToByteArray

/**
 * Body of key/a/v1/vehicle/remoteCmd. [rawData] is the Base64 text of the command bytes
 * (tag, length, value), e.g. "050101" for air conditioner on.
 */
data class RemoteCommandRequestBean(
    val sn: String,
    val commandType: String,
    val rawData: String
) {
    /**
     * The command bytes in Base64, the same as [rawData].
     */
    val commandValue: String
        get() = rawData

    companion object {
        /**
         * Builds the request from a command whose bytes are given as hex text.
         */
        fun init(cmd: RCommandBean): RemoteCommandRequestBean = RemoteCommandRequestBean(
            sn = cmd.sn,
            commandType = cmd.commandType,
            rawData = cmd.command.hexToByteArray().getBase64EncodeString()
        )
    }
}
