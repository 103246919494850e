/*
 * Queries a switch with an empty payload and returns the reply's third byte as is, leaving its
 * meaning to the caller.
 */
package com.quariria.nokey.command.cmd00D3

import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

/**
 *  查询智能PE开关
 */
class BleCommand00D304(val sn: String) : IBleCommand00D3<Byte>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            setSn(sn)
            setUri(getUri())
            setData(byteArrayOf())
            setTimeoutMillisecond(10000)
            setMessageType(0)
        }
    }

    /**
     * For reply 04 01 01 the result is success(0x01). A reply shorter than three bytes becomes a
     * failure whose message shows the bytes in hex. The first two bytes are not checked.
     */
    override fun checkResult(data: ByteArray): Result<Byte> {
        return data.getOrNull(2)?.let {
            Result.success(it)
        } ?: Result.failure(IllegalStateException("response data is not valid [get_smart_pe_switch] [${data.toHexString()}]"))
    }
}
