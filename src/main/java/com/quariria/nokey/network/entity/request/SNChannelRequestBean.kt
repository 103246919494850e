package com.quariria.nokey.network.entity.request

//报告sn 与渠道的关系
data class SNChannelRequestBean(
    val sn: String,
    val channel: String
)
