/*
 * Builds the seat heating request for uri 0x0040 from one side-and-state byte and reads the reply
 * as a success flag. It uses the same payload layout and reply parsing as the ventilation command,
 * with tag 0x0F.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 * RCommand0040座椅加热指令
 */
class BleCommand00400F(override val sn: String, val value: Byte) : IBleCommand0040(sn) {

    override val tag: Byte
        get() = 0x0F.toByte()
    override val commandName: String
        get() = "seatHeating"

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        val datasize: Byte = 0x01
        // For example, LEFT_OPEN gives [0x0F, 0x01, 0x13].
        request.data = byteArrayOf(tag, datasize, value)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        val result = parseData(data)
        // A reply with result byte 2 gives success(false).
        return Result.success(result.isSuccess())
    }

    companion object {
        /**
         * 左侧
         */
        const val LEFT_CLOSE: Byte = 0x10.toByte()
        const val LEFT_OPEN: Byte = 0x13.toByte()

        /**
         * 右侧
         */
        const val RIGHT_CLOSE: Byte = 0x20.toByte()
        const val RIGHT_OPEN: Byte = 0x23.toByte()
    }
}
