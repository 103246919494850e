/*
 * Immutable pair of sn and roleId strings; data class equality compares both fields.
 */
package com.quariria.nokey.network.entity.request

data class VehicleSnRoleIdRequestBean(
    val sn: String,
    val roleId: String
)
