package com.quariria.nokey.network.entity.response

/**
 * 查询车辆券入参
 */
data class SelectVehicleCouponRequest(
    val sn: String?,
    val couponType: Int,
    val productId: Int
)
