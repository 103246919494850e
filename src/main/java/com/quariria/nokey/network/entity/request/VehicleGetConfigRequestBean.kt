/*
 * Config query keyed by sn, with an optional type list defaulting to null.
 */
package com.quariria.nokey.network.entity.request

data class VehicleGetConfigRequestBean(
    val sn: String,
    val configType: List<Int>? = null
)
