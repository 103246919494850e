package com.quariria.nokey.command.cmd00D4

import com.quariria.nokey.command.IBleCommand

/**
 * Base for commands on uri 00 D4; subclasses cannot override the uri.
 */
abstract class IBleCommand00D4<T> : IBleCommand<T> {
    val uri: ByteArray
        get() = byteArrayOf(0x00.toByte(), 0xD4.toByte())
}
