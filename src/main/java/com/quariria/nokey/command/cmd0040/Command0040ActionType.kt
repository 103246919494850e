package com.quariria.nokey.command.cmd0040

/**
 * R-Command 0040 的动作值：OPEN 解锁/打开，CLOSE 闭锁/关闭
 */
enum class Command0040ActionType(val value: Byte) {
    CLOSE(0x00),
    OPEN(0x01)
}
