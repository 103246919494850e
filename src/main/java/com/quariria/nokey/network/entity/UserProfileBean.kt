/*
 * Holds a user's profile fields; isChinaMobile counts an empty or "+86" countryCode as Chinese, so
 * the default counts too.
 */
package com.quariria.nokey.network.entity

data class UserProfileBean(
    var birthday: Long = 0L,  //出生日期
    var userFaceUrl: String = "",  //用户头像
    var userFaceKey: String = "",//用户头像存储的key
    var userNickName: String = "",  //昵称
    var currentMobile: String = "",  //手机号
    var countryCode: String = "+86", // 手机区域号码(+86)
    var email: String = "" //邮箱
) {
    //获取当前是否为中国手机号码
    val isChinaMobile: Boolean
        get() = countryCode.isEmpty() || countryCode == "+86"
}
