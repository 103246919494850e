/*
 * Result that holds the deviceId and sn returned by the bind call.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWBindVehicleAndLoginResultBean(
    val deviceId: String,
    val sn: String,
)
