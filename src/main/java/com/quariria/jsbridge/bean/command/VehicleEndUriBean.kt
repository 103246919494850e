package com.quariria.jsbridge.bean.command

import java.io.Serializable

/**
 * A service the vehicle end offers: its [uriName] and the [uri] bytes as hex text.
 */
data class VehicleEndUriBean(
    val uriName: String? = null,
    val uri: String? = null
) : Serializable {
    fun isBleDoctor(): Boolean = uriName == BLE_DOCTOR

    companion object {
        const val BLE_DOCTOR = "bleDoctor"
    }
}
