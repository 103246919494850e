/*
 * Top of the series, year and model tree, where every field, mergeYear included, is nullable.
 */
package com.quariria.nokey.network.entity

data class VehicleSeriesBean(
        val id: String?,
        val mergeYear: Boolean?,
        val name: String?,
        val years: List<VehicleModelYearBean>?
)
