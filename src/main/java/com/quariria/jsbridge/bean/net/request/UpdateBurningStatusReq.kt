package com.quariria.jsbridge.bean.net.request

/**
 * Body of pke-burning/a/v1/pke-burning/update: burning [status] of the key of [sn] at [time] (ms).
 */
data class UpdateBurningStatusReq(
    val sn: String?,
    val time: Long,
    val status: Int
)
