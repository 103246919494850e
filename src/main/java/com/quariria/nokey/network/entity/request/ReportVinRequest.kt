/*
 * Request body pairing an sn with a vin; both are required, non-null and reassignable.
 */
package com.quariria.nokey.network.entity.request

data class ReportVinRequest(
    var sn: String,
    var vin: String
)
