package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/updateLiteVehicleName.
 */
data class UpdateLiteNameRequestBean(
    val vin: String?,
    val vehicleName: String?
)
