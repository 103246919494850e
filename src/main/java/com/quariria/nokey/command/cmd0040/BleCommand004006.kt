/*
 * Sends 0040-family tag 0x06 using CommandTrunkActionType rather than Command0040ActionType. When
 * no action is passed it defaults to OPEN, and the data bytes are the tag, 0x01, then that
 * action's value.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand004006(
    override val sn: String,
    private val actionType: CommandTrunkActionType = CommandTrunkActionType.OPEN
) : IBleCommand0040(sn) {

    override val tag: Byte get() {
        return 0x06
    }

    override val commandName: String get() {
        return "trunk_open"
    }

    override fun buildRequest(): XVehicleTransmission {
        val request = XVehicleTransmission()
        request.sn = sn
        request.uri = uri
        // The action value is narrowed with toByte before it is placed as the third byte.
        request.data = byteArrayOf(tag, 0x01, actionType.value.toByte())
        request.timeoutMillisecond = timeout
        request.messageType = 0
        return request
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        val relayResult = parseData(data)
        return Result.success(relayResult.isSuccess())
    }
}
