/*
 * Carries a vehicle trust key's metadata as one non-null string.
 */
package com.quariria.nokey.network.entity.response

data class VehicleTrustKeyBean(
    val keyMetaData: String,
)
