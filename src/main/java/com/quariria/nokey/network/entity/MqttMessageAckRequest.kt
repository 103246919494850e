package com.quariria.nokey.network.entity

/**************************************
 * class / Mqtt 消息回复参数实体类
 * description / 消息回复参数类
 **************************************/
data class MqttMessageAckRequest(var sn: String = "", var messageId: String = "")
