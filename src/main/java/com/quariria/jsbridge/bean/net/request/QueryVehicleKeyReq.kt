package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/queryVehicleKeyInfo: the key of [sn] with the PKE code [pkeCode].
 */
data class QueryVehicleKeyReq(
    val sn: String,
    val pkeCode: String?
)
