/*
 * Sends selector 0x0A with the action's one-byte value and reads the outcome from the third reply
 * byte, where zero means done.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.CommandAction

/**
 * 设置CAT1 FUNC状态
 */
class BleCommand00D30A(val sn: String,val action: CommandAction, ) : IBleCommand00D3<Boolean>() {
    /**
     * The fields and their order match the sibling setters with a ten-second timeout. Only the
     * first payload byte differs.
     */
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            setData(byteArrayOf(0x0A, 0x01, action.value))
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    /**
     * A missing third byte gives a failure instead of an index exception. A nonzero third byte
     * gives success(false), so the Boolean, not the Result, carries the device's refusal.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        return data.getOrNull(2)?.let {
            Result.success(it == 0.toByte())
        } ?: Result.failure(IllegalStateException("response data is not valid [set_cat1_function_mode] [${data.toHexString()}]"))
    }
}
