package com.quariria.nokey.network.entity.message

/**
 * 消息体
 */
class MessageBean<T>(
    var messageId: String = "",
    var messageTitle: String = "",
    var messageContent: String = "",
    var messageBody: MessageBodyBean<T>,
    var notifyType: Int = 0
)
