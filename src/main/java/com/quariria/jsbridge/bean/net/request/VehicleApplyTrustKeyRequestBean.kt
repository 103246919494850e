package com.quariria.jsbridge.bean.net.request

/**
 * Body of key/a/v1/key/download: asks a trust key of [sn] for the device key [publicKey].
 */
data class VehicleApplyTrustKeyRequestBean(
    val sn: String?,
    val publicKey: String
)
