/*
 * Represents authentication failures as BleException codes offset into the 600 range; when no
 * description is given, getDescription derives a fixed English message from the offset code.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception

class BleAuthException : BleException {
    /**
     * Adds 600 to the caller's small code, so ERROR_CODE_KEY_NO_EXIST (3) is stored as 603.
     */
    constructor(code: Int, description: String?): super(ERROR_CODE + code, description)

    constructor(code: Int): this(code, null)

    override fun getDescription(): String {
        val description = super.getDescription()
        // A null or empty description falls back to a message picked by removing the 600 offset,
        // so 605 gives "key active over 24h".
        if (description == null || description.isEmpty()) {
            when (code - ERROR_CODE) {
                ERROR_CODE_SEND_FAIL -> {
                    return "send fail"
                }
                ERROR_CODE_RECEIVE_FAIL -> {
                    return "receive error or timeout"
                }
                ERROR_CODE_KEY_NO_EXIST -> {
                    return "key no exist"
                }
                ERROR_CODE_KEY_INVALID_TIME -> {
                    return "key over valid time"
                }
                ERROR_CODE_KEY_OVER_ACTIVE_TIME -> {
                    return "key active over 24h"
                }
                ERROR_CODE_KEY_LOCAL_SIGN -> {
                    return "key local sign check error"
                }
                else -> {
                    // Reached for ERROR_CODE_OTHER (7) and any value outside 1..6.
                    return "other auth error"
                }
            }
        }
        return description!!
    }

    companion object {
        const val ERROR_CODE_SEND_FAIL = 1
        const val ERROR_CODE_RECEIVE_FAIL = 2
        const val ERROR_CODE_KEY_NO_EXIST = 3
        const val ERROR_CODE_KEY_INVALID_TIME = 4
        const val ERROR_CODE_KEY_OVER_ACTIVE_TIME = 5
        const val ERROR_CODE_KEY_LOCAL_SIGN = 6
        const val ERROR_CODE_OTHER = 7
        private const val ERROR_CODE = 600
    }
}
