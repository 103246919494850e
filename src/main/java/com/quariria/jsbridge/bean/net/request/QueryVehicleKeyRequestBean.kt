package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/vehicle/queryVehicleKey: one page of the keys of a vehicle.
 */
data class QueryVehicleKeyRequestBean(
    val sn: String,
    val keyType: Int,
    val pageNo: Int,
    val userId: String
)
