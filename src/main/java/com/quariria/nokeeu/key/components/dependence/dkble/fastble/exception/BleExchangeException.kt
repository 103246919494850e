/*
 * Represents data exchange failures as BleException codes in the 400 range, turning the offset
 * code back into a fixed message when no description was supplied.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception

class BleExchangeException : BleException {
    /**
     * ERROR_CODE_SEND_FAIL (2) is passed up as 402.
     */
    constructor(code: Int, description: String?) : super(ERROR_CODE + code, description)

    constructor(code: Int) : this(code, null)

    override fun getDescription(): String {
        val description = super.getDescription()
        if (description == null || description.isEmpty()) {
            when (code - ERROR_CODE) {
                ERROR_CODE_ARGUMENT -> {
                    return "Illegal Argument"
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
                    // Codes with no matching constant yield an empty string, so an empty
                    // description stays empty rather than getting a generic message.
                    return ""
                }
            }
        }
        return description
    }

    companion object {
        const val ERROR_CODE_ARGUMENT: Int = 1
        const val ERROR_CODE_SEND_FAIL: Int = 2
        const val ERROR_CODE_RECEIVE_FAIL: Int = 3
        const val ERROR_CODE_RESPONSE: Int = 4
        private const val ERROR_CODE = 400
    }
}
