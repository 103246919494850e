/*
 * Carries the five strings of a bind request; isValid rejects it if any field is empty.
 */
package com.quariria.nokey.network.entity

/**
 * 描述: http 绑定请求数据
 */
data class VwBindVehicleRequest(val vehicleName: String, val sn: String, val pin: String, val vehicleModelId: String, val vin: String) {
    fun isValid(): Boolean {
        return !(sn.isEmpty() || pin.isEmpty() || vehicleName.isEmpty() || vehicleModelId.isEmpty() || vin.isEmpty())
    }
}
