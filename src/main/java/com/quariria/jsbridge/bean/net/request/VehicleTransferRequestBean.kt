package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/transfer: hands the vehicle to [mobile], confirmed by the SMS [verifyCode].
 */
data class VehicleTransferRequestBean(
    val sn: String,
    val mobile: String,
    val verifyCode: String,
    val ticket: String = "",
    val handleId: String = ""
)
