/*
 * Carries two required strings, sn and vmiId, with no defaults.
 */
package com.quariria.nokey.network.entity.request

data class QueryVehicleKeyByVmIdRequestBean(
    val sn: String,
    val vmiId: String
)
