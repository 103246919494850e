package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v2/unbind: [smsCode] confirms; [source] tells which app asks ("vw" or none).
 */
data class VehicleUnbindRequestBean(
    val sn: String?,
    val smsCode: String?,
    val source: String? = null
)
