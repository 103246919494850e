/*
 * Immutable pair of sn and vmiId strings; equals and hashCode use both.
 */
package com.quariria.nokey.network.entity.request

data class VehicleSnVmiIdRequestBean(
    val sn: String,
    val vmiId: String
)
