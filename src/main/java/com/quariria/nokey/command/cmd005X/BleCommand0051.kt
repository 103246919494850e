/*
 * Passes caller bytes unchanged to uri 0x0051 and returns the raw reply.
 */
package com.quariria.nokey.command.cmd005X

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.IBleCommand

/**
 * uri 为 0x0051 的指令，原样发送数据，并原样返回响应数据
 */
class BleCommand0051(val sn: String, val value: ByteArray) : IBleCommand<ByteArray> {
    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = byteArrayOf(0x00, 0x51)
        request.data = value
        // Fixed 10000 ms, with no setter to change it per command.
        request.timeoutMillisecond = 10000L
        request.messageType = 0
        return request
    }

    override fun checkResult(data: ByteArray): Result<ByteArray> {
        // Callers must parse the reply bytes themselves; nothing here rejects them.
        return Result.success(data)
    }
}
