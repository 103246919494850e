/*
 * Answers yes-or-no questions about a vehicle's settings by searching the configMap list of a
 * VehicleSettingConfigBean for the entry whose configType equals one SettingBtnConfig constant.
 * Each public function takes the first matching entry and reads one flag from it: isOpen for the
 * current state, isSupported for availability, or isShow in getShowFlag. The private predicates
 * each tie an entry to one constant, so the public readers differ only in which predicate and flag
 * they use. None of these functions changes the bean, so they can be called in any order. A null
 * configMap or a missing entry yields false.
 */
package com.quariria.nokey.network.entity

import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import com.quariria.nokey.common.Constant.SettingBtnConfig

/**
 * Lookup by raw type: with entries typed 3 and 5, getShowFlag(5) returns the type-5 entry's
 * isShow, and getShowFlag(7) finds nothing and returns false.
 */
fun VehicleSettingConfigBean.getShowFlag(type: Int): Boolean {
    return configMap?.firstOrNull { it.configType == type }?.isShow() ?: false
}

/**
 * filter followed by getOrNull(0) keeps only the first match, so any later entries of the same
 * type are ignored.
 */
fun VehicleSettingConfigBean.isAirAutoCloseSupport(): Boolean {
    return configMap?.filter {
        it.configType == SettingBtnConfig.KEY_AIR_AUTO_CLOSE
    }?.getOrNull(0)?.isSupported() ?: false
}

private fun VehicleSettingConfigMapBean.isAirControl() = this.configType == SettingBtnConfig.KEY_AIR_CONTROL

/**
 * Returns false both when the entry is absent and when it reports closed, so this result alone
 * cannot tell an unsupported setting from one that is switched off.
 */
fun VehicleSettingConfigBean.isAirControlOpen(): Boolean = this.configMap?.filter {

    it.isAirControl()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLeaveWarn() = this.configType == SettingBtnConfig.LEAVE_WARNING

fun VehicleSettingConfigBean.isLeaveWarnOpen(): Boolean = this.configMap?.filter {

    it.isLeaveWarn()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLockCloseWindow() = this.configType == SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW

private fun VehicleSettingConfigMapBean.isLockCloseWindow2() = this.configType == SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW2

fun VehicleSettingConfigBean.isLockCloseWindowOpen(): Boolean = this.configMap?.filter {

    it.isLockCloseWindow()
}?.getOrNull(0)?.isOpen() ?: false

/**
 * Reads only KEY_LOCK_CLOSE_WINDOW2 entries and is independent of isLockCloseWindowOpen.
 */
fun VehicleSettingConfigBean.isLockCloseWindowOpen2(): Boolean = this.configMap?.filter {

    it.isLockCloseWindow2()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isLockRing() = this.configType == SettingBtnConfig.KEY_LOCK_RING

fun VehicleSettingConfigBean.isLockRingOpen(): Boolean = this.configMap?.filter {

    it.isLockRing()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMainDriverAir() = this.configType == SettingBtnConfig.KEY_MAIN_DRIVER_AIR

fun VehicleSettingConfigBean.isMainDriverAirOpen(): Boolean = this.configMap?.filter {

    it.isMainDriverAir()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMainDriverHeat() = this.configType == SettingBtnConfig.KEY_MAIN_DRIVER_HEAT

fun VehicleSettingConfigBean.isMainDriverHeatOpen(): Boolean = this.configMap?.filter {

    it.isMainDriverHeat()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMinorDriverAir() = this.configType == SettingBtnConfig.KEY_MINOR_DIRVER_AIR

fun VehicleSettingConfigBean.isMinorDriverAirOpen(): Boolean = this.configMap?.filter {

    it.isMinorDriverAir()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isMinorDriverHeat() = this.configType == SettingBtnConfig.KEY_MINOR_DIRVER_HEAT

fun VehicleSettingConfigBean.isMinorDriverHeatOpen(): Boolean = this.configMap?.filter {

    it.isMinorDriverHeat()
}?.getOrNull(0)?.isOpen() ?: false

/**
 * Reads isSupported from the entry that isSmartLockState2 selects.
 */
fun VehicleSettingConfigBean.isSmartLockPESupport(): Boolean = this.configMap?.filter {

    it.isSmartLockState2()
}?.getOrNull(0)?.isSupported() ?: false

private fun VehicleSettingConfigMapBean.isSteeringWheelHeat() = this.configType == SettingBtnConfig.KEY_STEERING_WHEEL_HEAT

fun VehicleSettingConfigBean.isSteeringWheelHeatOpen(): Boolean = this.configMap?.filter {

    it.isSteeringWheelHeat()
}?.getOrNull(0)?.isOpen() ?: false


private fun VehicleSettingConfigMapBean.isWindowControl() = this.configType == SettingBtnConfig.KEY_WINDOW_CONTROL

fun VehicleSettingConfigBean.isWindowControlOpen(): Boolean = this.configMap?.filter {

    it.isWindowControl()
}?.getOrNull(0)?.isOpen() ?: false


fun VehicleSettingConfigBean.isWindowVentilateSupport(): Boolean {
    return configMap?.filter {
        it.configType == SettingBtnConfig.KEY_WINDOW_VENTILATE
    }?.getOrNull(0)?.isSupported() ?: false
}


fun VehicleSettingConfigBean.isYuanCheKeyAutoLockOpen(): Boolean {
    return configMap?.filter {
        it.configType == SettingBtnConfig.KEY_YUAN_CHE_KEY_AUTO_LOCK
    }?.getOrNull(0)?.isOpen() ?: false
}

/**
 * Reads the same entry as isYuanCheKeyAutoLockOpen but a different flag, so a supported but
 * switched-off lock gives true here and false there.
 */
fun VehicleSettingConfigBean.isYuanCheKeyAutoLockSupport(): Boolean {
    return configMap?.filter {
        it.configType == SettingBtnConfig.KEY_YUAN_CHE_KEY_AUTO_LOCK
    }?.getOrNull(0)?.isSupported() ?: false
}
