/*
 * Represents notify-service failures as BleException codes in the 200 range, with a fixed message
 * derived from the offset code when no description is given.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception

class BleNotifyServiceException : BleException {
    /**
     * Adds 200, so ERROR_CODE_API becomes 201.
     */
    constructor(code: Int, description: String?) : super(ERROR_CODE + code, description)

    constructor(code: Int) : this(code, null)

    override fun getDescription(): String {
        val description = super.getDescription()
        if (description == null || description.isEmpty()) {
            when (code - ERROR_CODE) {
                ERROR_CODE_API -> {
                    return "api fail"
                }

                ERROR_CODE_TIMEOUT -> {
                    return "service discover timeout"
                }

                else -> {
                    // Besides ERROR_CODE_OTHER (3), ERROR_CODE_ARGUMENT (4, stored as 204) also
                    // lands here, since no branch matches it.
                    return "other error"
                }
            }
        }
        return description
    }

    companion object {
        const val ERROR_CODE_ARGUMENT: Int = 4
        const val ERROR_CODE_API: Int = 1
        const val ERROR_CODE_TIMEOUT: Int = 2
        const val ERROR_CODE_OTHER: Int = 3
        private const val ERROR_CODE = 200
    }
}
