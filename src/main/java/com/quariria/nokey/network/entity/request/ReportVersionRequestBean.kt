/*
 * Request body reporting versions for an sn; firmwareVersion and sn default to empty strings,
 * while vehicleControlVersion and vin may be null.
 */
package com.quariria.nokey.network.entity.request

data class ReportVersionRequestBean (
    var firmwareVersion: String = "",
    var sn: String = "",
    var vehicleControlVersion: String?= null,
    var vin: String? = null
)
