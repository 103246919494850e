package com.quariria.jsbridge.bean.db

import java.io.Serializable

/**
 * Answer of the BLE firmware check (vehicle/a/v2/ota/check): whether an upgrade is offered
 * ([upgrade]), the version the vehicle reported ([firmwareVersion]) and the newest one.
 */
data class BleFirmwareUpdateBean(
    var upgrade: Boolean = false,
    var firmwareVersion: String? = null,
    var latestFirmwareVersion: String = "",
    var latestFirmwareContent: String? = null,
    var fileUrl: String? = null
) : Serializable {
    fun firmwareVersionIsNotEmpty(): Boolean = !firmwareVersion.isNullOrEmpty() && firmwareVersion != "--"
}
