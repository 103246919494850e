/*
 * Holds a tag, length and value triple, and derives an open/close action and a success flag from
 * the value byte alone.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.nokey.command.CommandAction

data class BleResult00D3(
    val tag: Byte,
    val length: Byte,
    val value: Byte
) {
    /**
     * Value 0x01 maps to OPEN; 0x00 and every other byte, such as 0x02, map to CLOSE.
     */
    public val status : CommandAction get() = when(value) {
        0x00.toByte() -> CommandAction.CLOSE
        0x01.toByte() -> CommandAction.OPEN
        else -> CommandAction.CLOSE
    }
    /**
     * This reads the same byte as status, so a value of 0x00 is both success and CLOSE.
     */
    public val isSuccess: Boolean
        get() = value == 0.toByte()


    /*
    00 ===successful,while 01 failed.
     */
}
