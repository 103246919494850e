package com.quariria.nokey.network.entity.request

//发送短信验证码
data class SendSmsCodeRequestBean(
    val countryCode: String,
    val mobile: String,
    val captchaType: String,
    val templateCode: String
)
