/*
 * Sends an empty-payload request for sn and returns the third byte of the reply.
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.IBleCommand

class BleCommand0D20B(val sn: String) : IBleCommand<Byte> {
    override fun buildRequest(): XVehicleTransmission {
        val data = XVehicleTransmission()
        data.sn = sn
        data.uri = byteArrayOf()
        data.data = byteArrayOf()
        data.timeoutMillisecond = 10000
        data.messageType = 0
        return data
    }

    override fun checkResult(data: ByteArray): Result<Byte> {
        // getOrNull accepts any reply of three or more bytes, unlike the exact-size checks; a
        // reply of 0 to 2 bytes gives a failure with a fixed message instead of the hex text.
        return data.getOrNull(2)?.let {
            Result.success(it)
        } ?: Result.failure(IllegalStateException("response data is not valid"))
    }
}
