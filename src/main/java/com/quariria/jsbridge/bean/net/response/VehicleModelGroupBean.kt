package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * A group of vehicle/a/v2/models: a series and the models that belong to it.
 */
data class VehicleModelGroupBean(
    val groupName: String? = null,
    val vehicleModelList: ArrayList<VehicleModel> = ArrayList()
) : Serializable
