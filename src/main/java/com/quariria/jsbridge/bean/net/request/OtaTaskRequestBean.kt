package com.quariria.jsbridge.bean.net.request

/**
 * Body of ota/a/v1/plan/detail and ota/a/v1/cancelSchedule: the upgrade plan [configId] of [vin].
 */
data class OtaTaskRequestBean(
    val vin: String,
    val configId: Int
)
