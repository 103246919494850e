/*
 * Asks the vehicle identified by sn for a RangeResultBean: the request carries uri 0x00 0x32, the
 * single data byte 0x02, a 10 s timeout and message type 0. checkResult wraps the parsed reply in
 * a success Result.
 */
package com.quariria.nokey.command

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.network.entity.RangeResultBean

class BleCommand0032(val sn: String) : IBleCommand<RangeResultBean> {
    val uri
        get(): ByteArray {
            return byteArrayOf(0x00, 0x32)
        }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        request.data = byteArrayOf(0x02)
        request.timeoutMillisecond = 10_000L
        request.messageType = 0
        return request
    }

    override fun checkResult(data: ByteArray): Result<RangeResultBean> {
        // The parsing, including this proxy flag, is left entirely to initWithResponse.
        val useProxyProtocal = true
        val relayResult = RangeResultBean().initWithResponse(data, useProxyProtocal)
        return Result.success(relayResult)
    }
}
