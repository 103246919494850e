package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/changeVehicleModel: the new model [vmiId] of [sn].
 */
data class VehicleSnVmiIdRequestBean(
    val sn: String,
    val vmiId: String
)
