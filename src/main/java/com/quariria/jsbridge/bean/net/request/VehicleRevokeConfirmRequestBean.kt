package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v2/key/revoke/report: confirms the revocation with the code received.
 */
data class VehicleRevokeConfirmRequestBean(
    val sn: String,
    val code: String
)
