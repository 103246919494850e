package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v3/bind. Every field may be null; the server ignores the ones not sent.
 */
data class VehicleBindReqBean(
    val liteOpt: Int?,
    val pin: String?,
    val pkeCode: String?,
    val sn: String?,
    val vehicleModelId: String?,
    val vehicleName: String?,
    val vehicleYearStandardId: Int?
)
