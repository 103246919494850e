/*
 * Sends 0040-family tag 0x07. The newTemp byte goes into the data exactly as given, after the tag
 * and 0x01, with no range check in this class.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand004007(override val sn: String,private val newTemp: Byte) :
    IBleCommand0040(sn) {

    override val tag: Byte get() {
        return 0x07
    }

    override val commandName: String get() {
        return "temp_regulation"
    }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        request.data = byteArrayOf(tag, 0x01, newTemp)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    /**
     * The isSuccess flag from parseData is wrapped in a success Result.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        val relayResult = parseData(data)
        return Result.success(relayResult.isSuccess())
    }
}
