/*
 * Adds nullable extension checks on VehicleDetailBean that decide its brand and which remote
 * commands it supports. Each check returns false for a null receiver. The brand checks compare
 * vehicleBrandCode against two exact strings. The feature checks look for one exact key in
 * vehicleCtrlCmdList, and a null list means the feature is unsupported.
 */
package com.quariria.nokey.network.entity

import com.quariria.jsbridge.bean.db.VehicleDetailBean

/**
 * 获取当前车辆是否为本田的车辆
 */
fun VehicleDetailBean?.isHonda(): Boolean {
    this ?: return false
    // The comparison is exact and case-sensitive, so any other spelling of the code returns false.
    return (this.vehicleBrandCode == "Dongfeng_Honda(HONDA)" ||
            this.vehicleBrandCode == "GAC_Honda(HONDA)")
}

/**
 * 获取当前车辆是否为丰田的车辆
 */
fun VehicleDetailBean?.isToyota(): Boolean {
    this ?: return false
    // This uses the same exact match as isHonda, against the two Toyota codes.
    return (this.vehicleBrandCode == "GAC_TOYOTA(TOYOTA)" ||
            this.vehicleBrandCode == "FAW_TOYOTA(TOYOTA)")
}

/**
 * 获取是否支持车辆空调快速制冷制热命令
 */
fun VehicleDetailBean?.supportAirQuickCoolHot(): Boolean {
    this ?: return false
    // Quick cool/heat needs supportAirCondition() to pass as well as its own key; if either is
    // missing, the check returns false.
    if (!this.supportAirCondition()) {
        return false
    }
    return vehicleCtrlCmdList?.contains("ac_quick_cool_hot") ?: false
}

/**
 * 获取是否支持车辆蓝牙开启后背箱命令
 */
fun VehicleDetailBean?.supportBluetoothOpenTrunk(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("bluetooth_trunk") ?: false
}

/**
 * 获取是否支持远程启动命令
 */
fun VehicleDetailBean?.supportEngine(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("engine") ?: false
}

/**
 * 获取是否支持远程锁门命令
 */
fun VehicleDetailBean?.supportLock(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("lock") ?: false
}

/**
 * 获取是否支持智能防夹功能
 */
fun VehicleDetailBean?.supportLockCloseWindowAntiPinch(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("intelligent_anti_pinch") ?: false
}

/**
 * 获取是否支持车辆鸣笛设置
 */
fun VehicleDetailBean?.supportLockRing(): Boolean {
    this ?: return false
    // Horn-on-lock support depends only on the "lock_sound_horn" key, not on supportLock().
    return vehicleCtrlCmdList?.contains("lock_sound_horn") ?: false
}

/**
 * 获取是否支持主驾空调功能
 */
fun VehicleDetailBean?.supportMainDriverAir(): Boolean {
    this ?: return false
    // Main and minor driver air are separate keys, so each seat's support is reported on its own.
    return vehicleCtrlCmdList?.contains("main_driver_air") ?: false
}

/**
 * 获取是否支持主驾座椅加热
 */
fun VehicleDetailBean?.supportMainDriverHeat(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("main_driver_heat") ?: false
}

/**
 * 获取是否支持副驾空调功能
 */
fun VehicleDetailBean?.supportMinorDriverAir(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("minor_driver_air") ?: false
}

/**
 * 获取是否支持副驾座椅加热
 */
fun VehicleDetailBean?.supportMinorDriverHeat(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("minor_driver_heat") ?: false
}

/**
 * 获取是否支持查找车辆功能
 */
fun VehicleDetailBean?.supportSearch(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("search") ?: false
}

/**
 * 获取是否支持方向盘加热
 */
fun VehicleDetailBean?.supportSteeringWheelHeat(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("steering_wheel_heat") ?: false
}

/**
 * 获取是否支持车窗命令
 */
fun VehicleDetailBean?.supportWindowCmd(): Boolean {
    this ?: return false
    return vehicleCtrlCmdList?.contains("window") ?: false
}

/**
 * 获取是否支持车窗通风
 */
fun VehicleDetailBean?.supportWindowVentilate(): Boolean {
    this ?: return false
    // "window" and "window_ventilate" are separate keys, and contains matches whole list elements,
    // so having one key does not imply the other.
    return vehicleCtrlCmdList?.contains("window_ventilate") ?: false
}
