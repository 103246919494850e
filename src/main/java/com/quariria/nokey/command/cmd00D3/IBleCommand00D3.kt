/*
 * Base for commands on the fixed two-byte URI 0x00 0xD3, with a parser for three-byte replies.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.nokey.command.IBleCommand

abstract class IBleCommand00D3<T> : IBleCommand<T> {
    val uri: ByteArray
        get() {
            return byteArrayOf(0x00.toByte(), 0xD3.toByte())
        }

    /**
     * Bytes 0, 1 and 2 become tag, length and value, and any missing byte becomes 0, so an empty
     * reply still parses.
     */
    public fun parseData(data: ByteArray): BleResult00D3 {
        return BleResult00D3(
            tag = data.getOrNull(0) ?: 0,
            length = data.getOrNull(1) ?: 0,
            value = data.getOrNull(2) ?: 0,
        )
    }
}
