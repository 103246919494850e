package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/update: the new alias of the vehicle.
 */
data class VehicleSetVehicleNameRequestBean(
    val sn: String?,
    val vehicleName: String?
)
