/*
 * Splits a byte array into LTVItem records, each laid out as a length byte, a type byte, then the
 * value. Bytes that cannot start a complete, in-bounds record are skipped one at a time.
 */
package com.quariria.android.utils

import kotlin.collections.getOrNull

object ByteLTVTools {
    /**
     * 开放拆分接口
     */
    fun split(source: ByteArray): List<LTVItem> {
        val list = mutableListOf<LTVItem>()
        var index = 0
        while (index < source.size) {
            val length = source.getOrNull(index)
            val type = source.getOrNull(index + 1)
            if (length != null && length.toSafeInt() > 0 && (length.toSafeInt() + index) < source.size && type != null) {
                // The length counts the type byte plus the value: for [3, 7, 10, 20] the value is
                // copyOfRange(2, 4) = [10, 20], and the next record starts at index 4.
                val value = source.copyOfRange(index + 2, index + 1 + length.toSafeInt())
                val ltvItem =
                    LTVItem(
                        length,
                        type,
                        value,
                    )
                list.add(ltvItem)
                index = index + 1 + length.toSafeInt()
                continue
            }
            // A zero length or a record running past the end moves on by one byte only.
            index += 1
        }
        return list
    }
}
