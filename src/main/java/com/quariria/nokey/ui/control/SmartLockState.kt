/*
 * Holds a string key together with a close code byte and an open code byte. Equality and hashing
 * use all three fields, and getState and getAction both return the key.
 */
package com.quariria.nokey.ui.control

class SmartLockState(val key: String, val closeCode: Byte, val openCode: Byte) {
    /** 智能锁功能类型（页面间以字符串传递），即 key */
    fun getState(): String = key

    fun getAction(): String = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartLockState) return false

        if (key != other.key) return false
        if (closeCode != other.closeCode) return false
        if (openCode != other.openCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // The Byte operand widens to Int here, so a code of -1 adds -1, not 255.
        result = 31 * result + closeCode
        result = 31 * result + openCode
        return result
    }

    override fun toString(): String {
        return "SmartLockState(key=$key, close=${closeCode.toInt()}, open=${openCode.toInt()})"
    }
}
