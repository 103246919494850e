/*
 * Holds one vehicle's sn, vin and role type, each possibly null.
 */
package com.quariria.nokey.component.sdk

data class VehicleItem(
    val sn: String?,
    val vin: String?,
    val roleType: Int?
)
