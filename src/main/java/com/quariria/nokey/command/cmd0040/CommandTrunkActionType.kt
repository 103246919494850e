package com.quariria.nokey.command.cmd0040

/**
 * 后备箱动作：OPEN 为直接打开；LongClick / DoubleClick 为钥匙上开启后备箱的按键方式，
 * 与车辆配置项 13（trunkControlConfig，默认 4 即长按）的取值一致
 */
enum class CommandTrunkActionType(val value: Int) {
    OPEN(0x01),
    DoubleClick(0x02),
    LongClick(0x04)
}
