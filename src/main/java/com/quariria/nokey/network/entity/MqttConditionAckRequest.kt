package com.quariria.nokey.network.entity

/**************************************
 * class: mqtt 消息回复 请求参数
 * description: 车辆指令执行回复请求参数
 **************************************/
data class MqttConditionAckRequest(
    var sn: String = "",
    var serialNumberHexStr: String = "",
)
