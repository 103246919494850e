/*
 * Sends a three-byte payload ending in type and reports success(true) when the hex text of the
 * reply ends in "00", success(false) otherwise.
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.IBleCommand

class BleCommand0D207(val sn: String, private val type: Byte) : IBleCommand<Boolean> {
    override fun buildRequest(): XVehicleTransmission {
        val data = XVehicleTransmission()
        data.sn = sn
        data.uri = byteArrayOf()
        // Payload order is fixed byte 7, fixed byte 1, then type, passed through unchanged.
        data.data = byteArrayOf(7, 1, type)
        data.timeoutMillisecond = 10000
        data.messageType = 0
        return data
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        val hex = data.toHexString()
        // No reply produces a failure here; for example, an ending of "01" simply gives false.
        return if (hex.endsWith("00")) Result.success(true) else Result.success(false)
    }
}
