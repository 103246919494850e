/*
 * Holds a latitude, a longitude and an update time, each zero unless given.
 */
package com.quariria.nokey.network.entity.request

data class LatLngInfoBean(val latitude: Double = 0.0, val longitude: Double = 0.0, val updateTime: Long = 0L)
