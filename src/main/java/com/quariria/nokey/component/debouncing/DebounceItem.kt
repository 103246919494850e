/*
 * Holds one debounce entry: its key, the value it was recorded with, and the elapsed-realtime
 * instant after which it no longer blocks.
 */
package com.quariria.nokey.component.debouncing

class DebounceItem(expiresAt: Long, key: String, value: Any?) {
    val expiresAt: Long = expiresAt
    val key: String = key
    val value: Any? = value

    /**
     * Equality and hashCode both use all three fields, so two entries are equal only when expiry,
     * key and value all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebounceItem) return false

        if (expiresAt != other.expiresAt) return false
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = expiresAt.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(time=$expiresAt, key=$key, obj=$value)"
    }
}
