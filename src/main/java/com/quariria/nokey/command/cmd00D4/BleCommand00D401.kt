/*
 * Builds a fixed three-byte request for the device with the given serial number and decodes its
 * reply into a 17-byte UTF-8 string. buildRequest fills the transmission with the inherited uri, a
 * 10-second timeout and message type 0. checkResult checks a two-byte header before it decodes
 * anything.
 */
package com.quariria.nokey.command.cmd00D4

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.toHexString
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission

class BleCommand00D401(private val sn: String) : IBleCommand00D4<String>() {
    override fun buildRequest(): XVehicleTransmission {
        return XVehicleTransmission().apply {
            this.sn = this@BleCommand00D401.sn
            this.uri = this@BleCommand00D401.uri
            this.data = byteArrayOf(
                0x01,
                0x01,
                0x00
            )
            timeoutMillisecond = 10000
            messageType = 0
        }
    }

    public override fun checkResult(data: ByteArray): Result<String> {
        val code1:Byte?=data.getOrNull(0)
        val length:Int?=data.getOrNull(1)?.toUByte()?.toInt()
        // Accepts only a reply that starts with 0x01 and whose length byte, read unsigned, equals
        // 0x11 (17); any other reply fails with its bytes as hex.
        if(code1 != null && code1 == 0x01.toByte() && length != null && length == 0x11) {
            return try {
                // Copies bytes 2 through 18, so a 19-byte reply yields all 17 payload bytes; a
                // shorter reply throws here and is returned as a failure.
                val dst = data.copyOfRange(2,2+length)
                val str = dst.toString(Charsets.UTF_8)
                Result.success(str)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
                Result.failure(e)
            }
        }else{
            return Result.failure(QuaririaException(data.toHexString()))
        }
    }
}
