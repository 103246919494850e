/*
 * Lists the channel choices, each holding the bytes sent to the vehicle.
 */
package com.quariria.nokey.ui.setting.channel

enum class TransformChannel(private val data: ByteArray, private val message: String) {
    NONE(byteArrayOf(0x00), ""),
    LOW(byteArrayOf(), ""),
    HIGH(byteArrayOf(), "");

    val data2Send: ByteArray
        get() = data
}
