package com.quariria.jsbridge.bean.net.request

/**
 * Body of ota/a/v1/schedule: schedules the upgrade plan [configId] on the vehicle [vin].
 */
data class OtaScheduleRequestBean(
    val vin: String,
    val configId: String
)
