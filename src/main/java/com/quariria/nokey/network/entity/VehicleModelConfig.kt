package com.quariria.nokey.network.entity

/**
 * 车型配置项
 * @param colorDisplay 显示车身颜色
 * @param batteryMinLevelForOTA 最小OTA电量
 * @param batteryMinVoltageForOTA 最小OTA电压
 */
data class VehicleModelConfig(
    val colorDisplay:Boolean = false,
    val batteryMinLevelForOTA:Int = 20,
    val batteryMinVoltageForOTA:Int = 10
)
