package com.quariria.jsbridge.bean.aircondition

import java.io.Serializable

/**
 * Air conditioner of a vehicle: the ranges of fan level and temperature (as text, min / max /
 * step) and whether the vehicle must be powered on before it accepts commands.
 */
data class AirConditionBean(
    val airVolume: Range? = null,
    val temperature: Range? = null,
    val isNeedPowerOn: Boolean = true
) : Serializable {

    data class Range(
        val maxValue: String? = null,
        val minValue: String? = null,
        val step: String? = null
    ) : Serializable

    val minTemperature: Float
        get() = temperature?.minValue?.toFloatOrNull() ?: 16f

    val maxTemperature: Float
        get() = temperature?.maxValue?.toFloatOrNull() ?: 29f

    val temperatureStep: Float
        get() = temperature?.step?.toFloatOrNull() ?: 1f

    /**
     * Fan levels below 1 are raised to 1.
     */
    val minAirVolume: Float
        get() = airVolume?.minValue?.toFloatOrNull()?.coerceAtLeast(1f) ?: 1f

    val maxAirVolume: Float
        get() = airVolume?.maxValue?.toFloatOrNull() ?: 7f
}
