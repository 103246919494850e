/*
 * pkeCode, sdkVersion and sn are all nullable, with no defaults.
 */
package com.quariria.nokey.network.entity.request

data class QueryVehicleKeyReqV2(
    val pkeCode: String?,
    val sdkVersion: String?,
    val sn: String?
)
