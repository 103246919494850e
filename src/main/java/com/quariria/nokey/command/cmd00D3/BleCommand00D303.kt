/*
 * Sets a switch by sending selector 0x03, length 0x01 and the caller's raw byte. It judges the
 * reply by its third byte only.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 *  设置智能PE开关
 */
class BleCommand00D303(val sn: String, val newState: Byte) : IBleCommand00D3<Boolean>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            // newState goes out unchanged, so any byte, not only an open or close value, is sent.
            setData(byteArrayOf(0x03, 0x01, newState))
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    /**
     * Reply 03 01 00 gives true and 03 01 05 gives false. A reply under three bytes, such as 03
     * 01, gives a failure carrying the bytes in hex.
     */
    override fun checkResult(data: ByteArray): Result<Boolean> {
        return data.getOrNull(2)?.let {
            Result.success(it == 0.toByte())
        } ?: Result.failure(IllegalStateException("response data is not valid [set_smart_pe_switch] [${data.toHexString()}]"))
    }
}
