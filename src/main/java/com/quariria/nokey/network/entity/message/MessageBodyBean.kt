package com.quariria.nokey.network.entity.message

/**
 * 消息体内容
 * [type] 消息类型
 */
 data class MessageBodyBean<T>(
    var type: Int = 0,
    var description: String = "",
    var timestamp: Long = 0,
    val data: T
)
