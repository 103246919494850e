/*
 * Immutable pair of vmiId and sdkVersion strings; equals and hashCode use both.
 */
package com.quariria.nokey.network.entity.request

data class VehicleVmiIdSdkVersionRequestBean(
    val vmiId: String,
    val sdkVersion: String
)
