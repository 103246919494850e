/*
 * Model year with id, name and its VehicleModelModelBean list, all nullable.
 */
package com.quariria.nokey.network.entity

data class VehicleModelYearBean(
        val id: String?,
        val name: String?,
        val models: List<VehicleModelModelBean>?
)
