/*
 * Two action bytes; of() returns OPEN only for 0x01 and CLOSE for any other byte, such as 0x02.
 */
package com.quariria.nokey.command

/**
 * 开关类指令的动作值（00D3 等开关设置指令的数据位）
 */
enum class CommandAction(val value: Byte) {
    CLOSE(0x00),
    OPEN(0x01);

    companion object {
        fun of(value: Byte): CommandAction = if (value == OPEN.value) OPEN else CLOSE
    }
}
