/*
 * Sends a three-byte payload carrying index and returns the third byte of a reply that is exactly
 * three bytes long.
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.IBleCommand

class BleCommand0D206(val sn: String, private val index: Byte) : IBleCommand<Byte> {
    override fun buildRequest(): XVehicleTransmission {
        val data = XVehicleTransmission()
        data.sn = sn
        data.uri = byteArrayOf()
        // Payload order is fixed byte 6, fixed byte 1, then index.
        data.data = byteArrayOf(6, 1, index)
        data.timeoutMillisecond = 10000
        data.messageType = 0
        return data
    }

    override fun checkResult(data: ByteArray): Result<Byte> {
        // Length must be exactly 3: a three-byte reply yields data[2], while a two- or four-byte
        // reply becomes a failure holding its hex text.
        return if (data.size == 3) {
            Result.success(data[2])
        } else Result.failure(IllegalStateException(data.toHexString()))
    }
}
