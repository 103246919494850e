/*
 * Enum of the key-learning steps, each carrying the step byte sent first in its data.
 */
package com.quariria.nokey.ui.keypair.vw

import com.quariria.nokey.architecture.utils.isSuccessResult

/**
 * 大众车型钥匙学习的步骤。每一步经钥匙学习指令（uri 0x0045）发送
 * [步骤值, 学习码]，车端回复首字节为成功码即视为该步完成。
 */
enum class KeyPairStep(val value: Byte) {
    /**
     * Example: SELECT_CAR with code 0x10 sends data [0x01, 0x10] to uri [0x00, 0x45].
     */
    SELECT_CAR(0x01),
    CHECK_OPEN(0x02),
    JOIN(0x03),
    START_PAIR(0x04);

    /** 指令 uri */
    fun command(): ByteArray = byteArrayOf(0x00, 0x45)

    /** 指令数据：步骤值 + 车辆学习码 */
    fun buildData(code: Byte): ByteArray = byteArrayOf(value, code)

    /**
     * Every step judges the reply with the same success check.
     */
    fun isSuccess(data: ByteArray?): Boolean = data.isSuccessResult()
}
