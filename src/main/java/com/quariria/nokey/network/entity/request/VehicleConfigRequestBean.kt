/*
 * Sets one config type for sn; configValue defaults to "0".
 */
package com.quariria.nokey.network.entity.request

data class VehicleConfigRequestBean(
    val sn: String?,
    val configType: Int,
    val configValue: String? = "0",
    val channelType: Int
)
