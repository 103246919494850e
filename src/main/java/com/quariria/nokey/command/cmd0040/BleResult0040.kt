package com.quariria.nokey.command.cmd0040

/**
 * RCommand 0040 通用返回类型
 *
 * @property tag 响应数据的功能码
 * @property result 响应返回结果，0x00 或 0x01 视为成功
 * @property reason 失败原因
 * @property reserve 预留
 */
data class BleResult0040(
    val tag: Byte,
    val result: Byte,
    val reason: Byte,
    val reserve: Byte
) {
    /**
     * Any other code fails, e.g. 0x02; an all-zero response counts as success.
     */
    fun isSuccess() = result == 0.toByte() || result == 1.toByte()
}
