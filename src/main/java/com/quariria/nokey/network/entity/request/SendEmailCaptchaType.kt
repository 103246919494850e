package com.quariria.nokey.network.entity.request

//1  注册
//2  登录
//3  忘记密码
object SendEmailCaptchaType {
    /**
     * These are plain val properties, not const, so callers read them through getters.
     */
    val reg = 1
    val login = 2
    val forget = 3
}
