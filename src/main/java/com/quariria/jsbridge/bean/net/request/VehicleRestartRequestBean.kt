package com.quariria.jsbridge.bean.net.request

/**
 * Body of key/a/v1/vehicle/restart.
 */
data class VehicleRestartRequestBean(
    val sn: String,
    val type: Int
)
