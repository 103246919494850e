/*
 * Model entry with id, vehicleModelId and vehicleModelName, all nullable.
 */
package com.quariria.nokey.network.entity

data class VehicleModelModelBean (
        val id: String?,
        val vehicleModelId: String?,
        val vehicleModelName: String?
)
