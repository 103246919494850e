/*
 * Exposes temperature and fan-speed ranges, each a RangeBean of string bounds and step, as floats,
 * falling back to fixed numbers when a range or value is null.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.toFloat

import java.io.Serializable

//空调温度 temperature 与风速 airVolume 的调节范围（最小值 minValue、最大值 maxValue、步长 step）；风速最小1档
data class AirConditionBean(
    val airVolume: RangeBean? = RangeBean("7", "1", "1"),
    val temperature: RangeBean? = RangeBean("29", "16", "1")
) : Serializable {
    val minTemperature: Float
    get() = temperature?.minValue?.toFloat() ?: 16f

    val maxTemperature: Float
        get() = temperature?.maxValue?.toFloat() ?: 29f

    val temperatureStep: Float
        get() = temperature?.step?.toFloat() ?: 1f

    val maxAirVolume: Float
        get() = airVolume?.maxValue?.toFloat() ?: 7f

    val minAirVolume: Float
        get() = airVolume?.minValue?.toFloat()?.run {if (this < 1f) 1f else this } ?: 1f

    val airVolumeStep: Float
        get() = airVolume?.step?.toFloat() ?: 1f

    /**
     * Checks only that both ranges exist, not their values.
     */
    val isValid: Boolean
    get() = airVolume != null && temperature != null
}
