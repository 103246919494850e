package com.quariria.nokey.network.entity

import java.io.Serializable

/**
 * 经纬度（与具体地图 SDK 无关）
 */
data class ALatLng(
    val latitude: Double,
    val longitude: Double
) : Serializable
