/*
 * Represents MTU request failures as BleException codes in the 300 range, deriving a fixed message
 * from the offset code when no description is supplied.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception

class BleMtuException : BleException {
    constructor(code: Int, description: String?) : super(ERROR_CODE + code, description)

    constructor(code: Int) : this(code, null)

    override fun getDescription(): String {
        val description = super.getDescription()
        if (description == null || description.isEmpty()) {
            when (code - ERROR_CODE) {
                // ERROR_CODE_OTHER (301) maps to an empty string, the same as unknown codes, so
                // callers may still see an empty description.
                ERROR_CODE_OTHER -> {
                    return ""
                }

                ERROR_CODE_API -> {
                    return "requestMtu api invoke fail"
                }

                ERROR_CODE_TIMEOUT -> {
                    return "timeout 10s"
                }

                ERROR_CODE_RANGE -> {
                    // Message text for ERROR_CODE_RANGE (304); no range check happens in this
                    // class.
                    return "mtu > 23 & mtu < 512"
                }

                else -> {
                    return ""
                }
            }
        }
        return description
    }

    companion object {
        const val ERROR_CODE_OTHER: Int = 1
        const val ERROR_CODE_API: Int = 2
        const val ERROR_CODE_TIMEOUT: Int = 3
        const val ERROR_CODE_RANGE: Int = 4
        private const val ERROR_CODE = 300
    }
}
