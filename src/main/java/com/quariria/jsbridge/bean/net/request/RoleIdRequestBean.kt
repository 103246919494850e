package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/setCurrentVehicle.
 */
data class RoleIdRequestBean(
    val roleId: String
)
