package com.quariria.nokey.network.entity.request

//发送短信验证码VW的请求实体类
data class SendSelfSmsVWRequestBean (
    val sn: String,
    val vin: String,
    val templateCode: String
)
