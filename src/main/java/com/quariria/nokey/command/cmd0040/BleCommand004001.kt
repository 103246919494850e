/*
 * Sends 0040-family command tag 0x01 with three data bytes: the tag, 0x01, then the chosen status
 * value. The uri and timeout come from IBleCommand0040.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand004001(override val sn: String, val status: Command0040ActionType) :
    IBleCommand0040(sn) {

    override val tag: Byte get() {
        return 0x01
    }

    override val commandName: String get() {
        return "lock"
    }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        request.data = byteArrayOf(tag, 0x01, status.value)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    /**
     * A rejected reply gives Result.success(false), not a failed Result.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        val relayResult = parseData(data)
        return Result.success(relayResult.isSuccess())
    }
}
