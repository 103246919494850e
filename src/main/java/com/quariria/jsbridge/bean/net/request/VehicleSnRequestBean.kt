package com.quariria.jsbridge.bean.net.request

/**
 * Body of the calls that only name a vehicle by its serial number.
 */
data class VehicleSnRequestBean(
    val sn: String?
)
