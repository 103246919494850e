/*
 * Issues 0040-family tag 0x05, where the caller's actionType value becomes the third data byte
 * after the tag and 0x01. The uri and timeout come from IBleCommand0040.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand004005(override val sn: String, private val actionType: Command0040ActionType) :
    IBleCommand0040(sn) {

    override val tag: Byte get() {
        return 0x05
    }

    override val commandName: String get() {
        return "air_conditioning"
    }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        request.data = byteArrayOf(tag, 0x01, actionType.value)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    /**
     * A failed operation is reported as Result.success(false) rather than as a failed Result.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        val relayResult = parseData(data)
        return Result.success(relayResult.isSuccess())
    }
}
