package com.quariria.nokey.network.entity.request

/**
 * 获取的消息
 *
 * @param title String? 标题
 * @param content String? 内容
 * @param id Long? ID
 * @return BusinessMessagePopResult
 */
data class BusinessMessagePopResult(
    val title: String?,// 标题
    val content: String?,
    val id: Long?
)
