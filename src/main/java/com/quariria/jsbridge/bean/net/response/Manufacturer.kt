package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * A manufacturer of a brand and its models.
 */
data class Manufacturer(
    val vehicleManufacturerName: String?,
    val vehicleModelList: ArrayList<VehicleModel> = ArrayList()
) : Serializable
