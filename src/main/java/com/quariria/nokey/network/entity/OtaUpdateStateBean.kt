/*
 * Carries a serial number plus integer OTA update type and status.
 */
package com.quariria.nokey.network.entity

data class OtaUpdateStateBean(
    var sn: String? = null,
    var type: Int = 0,
    var status: Int = 0,
)
