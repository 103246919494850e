package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/isSamePowerOfVehicle.
 */
data class VehicleTypeRequestBean(
    val vehicleSeries: String,
    val sameAsVBox: Int
)
