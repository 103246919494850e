/*
 * Converts between bytes and uppercase hexadecimal text, and widens a byte to its unsigned value.
 */
@file:JvmName("ByteExtKt")

package com.quariria.android.utils

import java.util.Locale

/**
 * Byte 转十六进制字符串，可选 "0x" 前缀
 */
@Suppress("SpellCheckingInspection")
fun Byte.toHexString(hasPrefix: Boolean = true): String {
    // %02X pads to two digits and formats the unsigned value, so -1 gives FF.
    val format = String.format("%02X", this)
    return if (hasPrefix) {
        "0x$format"
    } else {
        format
    }
}

/**
 * ByteArray 转十六进制字符串
 */
@Suppress("SpellCheckingInspection")
fun ByteArray.toHexString(): String {
    return this.joinToString("") { String.format("%02X", it) }
}

/**
 * HexString 转十六进制字节数组，以16进制表现形式
 */
@Suppress("SpellCheckingInspection")
fun String.toHexByteArray(): ByteArray {
    if (this.isEmpty()) return ByteArray(0)
    val upperCase = this.uppercase(Locale.getDefault())
    // Integer division ignores an odd trailing character, so "ABC" yields one byte.
    val result = ByteArray(upperCase.length / 2)
    val charArray = upperCase.toCharArray()
    val hex = "0123456789ABCDEF"
    for (i in result.indices) {
        val index = i * 2
        // The first digit fills the high nibble and the second the low nibble, so "1F" gives 1 shl
        // 4 or 15 = 31.
        result[i] = ((hex.indexOf(charArray[index]) shl 4) or (hex.indexOf(
            charArray[index + 1]
        ))).toByte()
    }
    return result
}

/**
 * Byte 转无符号 Int（0..255）
 */
fun Byte.toSafeInt(): Int {
    // Masking drops sign extension, so -1 becomes 255.
    return toInt() and 0xff
}
