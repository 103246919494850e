package com.quariria.nokey.network.entity

import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean

/**
 * Returns the isShow of the first entry whose configType equals type. A null configMap or no
 * matching entry gives false. With duplicate types, the earlier entry wins.
 */
fun VehicleSettingConfigBean.getShowFlag(type: Int): Boolean {
    return configMap?.firstOrNull { it.configType == type }?.isShow() ?: false
}

fun VehicleSettingConfigBean.isAirAutoCloseSupport(): Boolean {
    // "Support" checks read isSupport_2, while "Open" checks read isOpen. An entry can therefore
    // be supported without being open.
    return configMap?.filter {
        it.configType == 28
    }?.getOrNull(0)?.isSupported() ?: false
}

private fun VehicleSettingConfigMapBean.isAirControl() = this.configType == 26

/**
 * filter plus getOrNull(0) behaves like firstOrNull: only the first matching entry counts, and an
 * empty list gives false.
 */
fun VehicleSettingConfigBean.isAirControlOpen(): Boolean = this.configMap?.filter {

    it.isAirControl()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLeaveWarn() = this.configType == 3

fun VehicleSettingConfigBean.isLeaveWarnOpen(): Boolean = this.configMap?.filter {

    it.isLeaveWarn()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLockCloseWindow() = this.configType == 9

/**
 * Types 9 and 23 are separate entries, each checked by its own function. Neither falls back to the
 * other when absent.
 */
private fun VehicleSettingConfigMapBean.isLockCloseWindow2() = this.configType == 23

fun VehicleSettingConfigBean.isLockCloseWindowOpen(): Boolean = this.configMap?.filter {

    it.isLockCloseWindow()
}?.getOrNull(0)?.isOpen() ?: false

fun VehicleSettingConfigBean.isLockCloseWindowOpen2(): Boolean = this.configMap?.filter {

    it.isLockCloseWindow2()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLockRing() = this.configType == 24

fun VehicleSettingConfigBean.isLockRingOpen(): Boolean = this.configMap?.filter {

    it.isLockRing()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMainDriverAir() = this.configType == 19

fun VehicleSettingConfigBean.isMainDriverAirOpen(): Boolean = this.configMap?.filter {

    it.isMainDriverAir()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMainDriverHeat() = this.configType == 18

fun VehicleSettingConfigBean.isMainDriverHeatOpen(): Boolean = this.configMap?.filter {

    it.isMainDriverHeat()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMinorDriverAir() = this.configType == 21

fun VehicleSettingConfigBean.isMinorDriverAirOpen(): Boolean = this.configMap?.filter {

    it.isMinorDriverAir()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMinorDriverHeat() = this.configType == 20

fun VehicleSettingConfigBean.isMinorDriverHeatOpen(): Boolean = this.configMap?.filter {

    it.isMinorDriverHeat()
}?.getOrNull(0)?.isOpen() ?: false

/**
 * The isSmartLockState2 match is defined elsewhere. As with the other "Support" checks, this reads
 * isSupport_2 and defaults to false.
 */
fun VehicleSettingConfigBean.isSmartLockPESupport(): Boolean = this.configMap?.filter {

    it.isSmartLockState2()
}?.getOrNull(0)?.isSupported() ?: false

private fun VehicleSettingConfigMapBean.isSteeringWheelHeat() = this.configType == 22

fun VehicleSettingConfigBean.isSteeringWheelHeatOpen(): Boolean = this.configMap?.filter {

    it.isSteeringWheelHeat()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isWindowControl() = this.configType == 25

fun VehicleSettingConfigBean.isWindowControlOpen(): Boolean = this.configMap?.filter {

    it.isWindowControl()
}?.getOrNull(0)?.isOpen() ?: false


fun VehicleSettingConfigBean.isWindowVentilateSupport(): Boolean {
    return configMap?.filter {
        it.configType == 29
    }?.getOrNull(0)?.isSupported() ?: false
}


/**
 * Type 27 is read twice: here for isOpen, and below for isSupport_2.
 */
fun VehicleSettingConfigBean.isYuanCheKeyAutoLockOpen(): Boolean {
    return configMap?.filter {
        it.configType == 27
    }?.getOrNull(0)?.isOpen() ?: false
}

fun VehicleSettingConfigBean.isYuanCheKeyAutoLockSupport(): Boolean {
    return configMap?.filter {
        it.configType == 27
    }?.getOrNull(0)?.isSupported() ?: false
}
