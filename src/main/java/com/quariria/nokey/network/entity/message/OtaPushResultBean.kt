package com.quariria.nokey.network.entity.message

/**
 * "sn": "string",//车辆sn
 */
data class OtaPushResultBean(
    var sn: String = ""
)
