package com.quariria.nokey.network.entity.request

/**
 *
 * @param lastId Long 上一次的消息ID
 * @param sn String
 * @return BusinessMessagePopRequest
 */
data class BusinessMessagePopRequest(
    val lastId: Long,
    val sn: String
)
