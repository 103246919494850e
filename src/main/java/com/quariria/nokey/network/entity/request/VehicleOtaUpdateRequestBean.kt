/*
 * Immutable holder pairing sn with an Int taskId; equality compares both fields.
 */
package com.quariria.nokey.network.entity.request

data class VehicleOtaUpdateRequestBean(
    val sn: String,
    val taskId: Int
)
