package com.quariria.nokey.command.cmd0040

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.command.IBleCommand

/**
 * R-Command 0040 指令基类
 *
 * R-command uri值为0040H
 */
abstract class IBleCommand0040(open val sn: String) : IBleCommand<Boolean> {

    abstract val tag: Byte

    abstract val commandName: String

    // 超时时间倒计时(单位:ms)
    var timeout = 10 * 1000L

    /**
     * Builds a new two-byte array on every read, so callers may change it freely.
     */
    val uri: ByteArray
        get() = byteArrayOf(0x00, 0x40.toByte())

    fun buildRCommandBean(): RCommandBean {
        val request = buildRequest()
        // Reuses buildRequest, so the hex string matches the bytes sent directly.
        val data = request.data.toHexString()
        return RCommandBean(sn, commandName, data)
    }

    /**
     * Short or empty responses are padded with 0, except a missing result, which parses as -1
     * (0xFF), i.e. failure.
     */
    fun parseData(data: ByteArray) = BleResult0040(
        data.getOrElse(0) { 0 },
        data.getOrElse(1) { -1 },
        data.getOrElse(2) { 0 },
        data.getOrElse(3) { 0 }
    )

}
