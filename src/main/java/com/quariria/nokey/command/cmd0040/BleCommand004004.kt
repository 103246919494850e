/*
 * Sends 0040-family tag 0x04 and takes no action parameter: the third data byte is always
 * Command0040ActionType.OPEN.value, after the tag and 0x01.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand004004(override val sn: String) : IBleCommand0040(sn) {

    override val tag: Byte get() {
        return 0x04
    }

    override val commandName: String get() {
        return "search"
    }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        request.data = byteArrayOf(tag, 0x01, Command0040ActionType.OPEN.value)
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    /**
     * Reply parsing is delegated to parseData; only its isSuccess flag is kept.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        val relayResult = parseData(data)
        return Result.success(relayResult.isSuccess())
    }
}
