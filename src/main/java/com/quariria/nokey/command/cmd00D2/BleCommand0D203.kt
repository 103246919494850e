/*
 * Issues an empty-payload request for sn with a 10000 ms timeout and message type 0, and reports
 * whether the hex text of the reply ends in "00".
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.IBleCommand

@Deprecated("")
class BleCommand0D203(
    val sn: String,
    private val canControl: Boolean
) : IBleCommand<Boolean> {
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
        val hex = data.toHexString()
        // Both branches succeed, so a reply ending in anything but "00", such as "01", comes back
        // as success(false) rather than as an error.
        return if (hex.endsWith("00")) Result.success(true) else Result.success(false)
    }
}
