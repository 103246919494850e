/*
 * Immutable holder of sn and two version strings; equality compares all three fields.
 */
package com.quariria.nokey.network.entity.request

data class VehicleOtaDownRequestBean(
    val sn: String,
    val bleFirmwareVersion: String,
    val vehicleControlVersion: String
)
