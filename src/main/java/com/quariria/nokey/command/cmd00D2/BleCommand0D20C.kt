/*
 * Sends an empty-payload request for sn and reads the third byte of the reply as a flag.
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.IBleCommand

class BleCommand0D20C(val sn: String) : IBleCommand<Boolean> {
    override fun buildRequest(): XVehicleTransmission {
        val data = XVehicleTransmission()
        data.sn = sn
        data.uri = byteArrayOf()
        data.data = byteArrayOf()
        data.timeoutMillisecond = 10000
        data.messageType = 0
        return data
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        return data.getOrNull(2)?.let {
            // Only 0x01 counts as true; 0x00, 0x02 or any other third byte gives success(false),
            // and a reply shorter than three bytes gives a failure.
            Result.success(it == 0x01.toByte())
        } ?: Result.failure(IllegalStateException("response data is not valid"))
    }
}
