/*
 * Builds the steering-wheel heating request for uri 0x0040 and turns the vehicle's reply into a
 * success flag using the base class parseData.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 * RCommand0040方向盘加热指令
 */
class BleCommand00400D(override val sn: String, private val actionType: Command0040ActionType) :
    IBleCommand0040(sn) {

    override val tag: Byte
        get() = 0x0D.toByte()
    override val commandName: String
        get() = "steeringWheelHeating"

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        val datasize: Byte = 0x01
        // Payload is three bytes: tag 0x0D, length 1, then the action byte.
        request.data = byteArrayOf(tag, datasize, actionType.value)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        val result = parseData(data)
        // A rejected or missing result comes back as success(false), never as a failed Result.
        return Result.success(result.isSuccess())
    }


}
