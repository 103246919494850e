/*
 * Represents RTC-related failures, including network and server errors, as BleException codes in
 * the 500 range; getDescription maps the offset code to a fixed message when no description was
 * supplied.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception

class BleRTCException : BleException {
    /**
     * The caller's small code is offset by 500, so ERROR_CODE_SERVER (3) is stored as 503.
     */
    constructor(code: Int, description: String?) : super(ERROR_CODE + code, description)

    constructor(code: Int) : this(code, null)

    override fun getDescription(): String {
        val description = super.getDescription()
        // A description given to the constructor wins; only null or empty triggers the lookup,
        // where 506 minus 500 selects "response error".
        if (description == null || description.isEmpty()) {
            when (code - ERROR_CODE) {
                ERROR_CODE_ARGUMENT -> {
                    return "Illegal Argument"
                }

                ERROR_CODE_NO_NETWORK -> {
                    return "has no network"
                }

                ERROR_CODE_SERVER -> {
                    return "server response error"
                }

                ERROR_CODE_SEND_FAIL -> {
                    return "send fail"
                }

                ERROR_CODE_RECEIVE_FAIL -> {
                    return "receive error or timeout"
                }

                ERROR_CODE_RESPONSE -> {
                    return "response error"
                }

                else -> {
                    // Unknown codes yield an empty string.
                    return ""
                }
            }
        }
        return description
    }

    companion object {
        const val ERROR_CODE_ARGUMENT: Int = 1
        const val ERROR_CODE_NO_NETWORK: Int = 2
        const val ERROR_CODE_SERVER: Int = 3
        const val ERROR_CODE_SEND_FAIL: Int = 4
        const val ERROR_CODE_RECEIVE_FAIL: Int = 5
        const val ERROR_CODE_RESPONSE: Int = 6
        private const val ERROR_CODE = 500
    }
}
