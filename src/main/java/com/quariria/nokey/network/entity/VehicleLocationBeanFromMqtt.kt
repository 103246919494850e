/*
 * Serializable location sample tagged with sn, with non-null coordinates, angle, speed and
 * updateTime.
 */
package com.quariria.nokey.network.entity

import java.io.Serializable

data class VehicleLocationBeanFromMqtt(
    val sn: String = "",
    val latitude: Double,
    val longitude: Double,
    val angle: Float,
    val speed: Float,
    val updateTime: Long
):Serializable
