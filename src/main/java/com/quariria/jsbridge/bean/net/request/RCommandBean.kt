package com.quariria.jsbridge.bean.net.request

import com.quariria.jsbridge.utils.isHexString

/**
 * A remote command as typed or built on the phone: the command [command] is hex text, e.g.
 * "010101".
 */
data class RCommandBean(
    val sn: String,
    val commandType: String,
    val command: String
) {
    /**
     * The vehicle and command type must be given and the command must be non-empty hex text of
     * whole bytes.
     */
    fun isValid(): Boolean {
        if (sn.isEmpty() || commandType.isEmpty() || command.isEmpty()) {
            return false
        }
        return command.length % 2 == 0 && command.isHexString()
    }
}
