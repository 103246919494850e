package com.quariria.nokey.network.entity.response

/**
 * 分享统计
 */
data class ShareStatisticsBean(
    val usingAmount: Int = 0,
    val recFaceUrlList: List<String>? = null,
    val kinshipAmount: Int = 0, //密友数量
    val kinshipFaceUrlList: List<String>? = null //密友列表
)
