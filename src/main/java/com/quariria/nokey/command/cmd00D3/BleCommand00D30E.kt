/*
 * Sends selector 0x0E, length 0x01 and the action's byte, and reports the parsed reply's isSuccess
 * flag.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.CommandAction

class BleCommand00D30E(val sn: String, val status: CommandAction) : IBleCommand00D3<Boolean>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            setData(byteArrayOf(0x0E, 0x01, status.value))
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        // This method never returns a failure: a nonzero parsed value becomes success(false).
        return Result.success(parseData(data).isSuccess)
    }

}
