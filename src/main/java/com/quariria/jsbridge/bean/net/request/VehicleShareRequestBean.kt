package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v1/role/share: shares the key of [sn] with [mobile] from [startTime] to
 * [endTime] (ms), with a remark.
 */
data class VehicleShareRequestBean(
    val sn: String,
    val mobile: String,
    val remark: String?,
    val startTime: Long,
    val endTime: Long
)
