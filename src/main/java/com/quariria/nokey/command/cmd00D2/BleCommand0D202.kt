/*
 * Sends an empty-payload request for sn and reads the final hex pair of the reply as a Boolean
 * flag.
 */
package com.quariria.nokey.command.cmd00D2

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.IBleCommand

class BleCommand0D202(val sn: String) : IBleCommand<Boolean> {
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
        // Here "00" means false and "01" means true, the reverse of the "00"-is-true checks; any
        // other ending, such as "02", becomes a failure carrying the whole hex text.
        return when {
            hex.endsWith("00") -> Result.success(false)
            hex.endsWith("01") -> Result.success(true)
            else -> Result.failure(IllegalStateException(hex))
        }
    }
}
