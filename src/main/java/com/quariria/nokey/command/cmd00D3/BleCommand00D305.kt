/*
 * Turns a switch on or off by sending selector 0x05, length 0x01 and the action's byte. It treats
 * a zero third reply byte as success.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission
import com.quariria.nokey.command.CommandAction

/**
 *  连接状态下后备箱控制开关的 开启/关闭
 */
class BleCommand00D305(val sn: String,val status:CommandAction) : IBleCommand00D3<Boolean>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            setData(byteArrayOf(0x05, 0x01, status.value))
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    /**
     * getOrNull avoids an index exception, so an empty or two-byte reply becomes a failure. Any
     * third byte other than zero yields success(false), so callers must check both the Result and
     * its value.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        return data.getOrNull(2)?.let {
            Result.success(it == 0.toByte())
        } ?: Result.failure(IllegalStateException("response data is not valid [set_trunk_ctrl_under_connection_switch] [${data.toHexString()}]"))
    }
}
