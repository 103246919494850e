package com.quariria.nokey.network.entity.request

/**
 * 分享钥匙时间校验：起止时间为毫秒时间戳
 */
data class SnTimeRequestBean(
    val sn: String?,
    val startTime: Long,
    val endTime: Long
)
