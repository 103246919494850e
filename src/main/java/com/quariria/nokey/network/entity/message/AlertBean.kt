package com.quariria.nokey.network.entity.message

/**
 * 告警信息
 */
data class AlertBean(
    /**
     * 告警类型
     */
    var alertType: Int = 0,
    var alertMessage: String =""
)
