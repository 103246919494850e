/*
 * Stands in as a do-nothing 0x0040 command with tag 0 and an empty sn.
 */
package com.quariria.nokey.command.cmd0040

import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 * RCommand0040空指令（NOP）
 */
class BleCommand0040Empty() : IBleCommand0040("") {
    override val tag: Byte
        get() = 0x00.toByte()
    override val commandName: String
        get() = "empty"

    override fun buildRequest(): XVehicleTransmission {
        // No sn, uri or data is set on the returned object.
        return XVehicleTransmission()
    }

    override fun checkResult(data: ByteArray): Result<Boolean> {
        // Always succeeds without reading the reply.
        return Result.success(true)
    }
}
