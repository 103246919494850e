package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * One model of a manufacturer with the model years that can be chosen.
 */
data class VehicleModel(
    val vehicleModelId: String?,
    val vehicleModelName: String?,
    val vehicleYearList: ArrayList<VehicleYear>? = null
) : Serializable
