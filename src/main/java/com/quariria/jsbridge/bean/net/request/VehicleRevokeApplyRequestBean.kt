package com.quariria.jsbridge.bean.net.request

/**
 * Body of the revoke calls (vehicle/a/v2/key/revoke/apply, vehicle/a/v1/revokeVehicleKey).
 */
data class VehicleRevokeApplyRequestBean(
    val sn: String?,
    val roleId: String?
)
