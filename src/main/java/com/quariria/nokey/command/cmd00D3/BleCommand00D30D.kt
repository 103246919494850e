/*
 * Sends an empty payload under getUri() with a ten-second timeout. It returns the parsed reply's
 * isSuccess flag, always as a success.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 * The deprecation message is empty, so no replacement is named.
 */
@Deprecated("")
class BleCommand00D30D(val sn: String) : IBleCommand00D3<Boolean>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            setData(byteArrayOf())
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        return Result.success(parseData(data).isSuccess)
    }

}
