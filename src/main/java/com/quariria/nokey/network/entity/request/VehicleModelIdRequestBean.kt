/*
 * Single-field request holding a vehicle model id as a string.
 */
package com.quariria.nokey.network.entity.request

data class VehicleModelIdRequestBean(
    val vehicleModelId: String
)
