/*
 * Holds latitude, longitude, sn and updateTime as required, mutable properties.
 */
package com.quariria.nokey.network.entity.request

data class ReportPositionRequestBean (
    var latitude: Double,
    var longitude: Double,
    var sn: String,
    var updateTime: Long
)
