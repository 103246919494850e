/*
 * Holds a WeChat user's profile fields, each defaulting to an empty string, so the bean can be
 * built without arguments.
 */
package com.quariria.nokey.network.entity

data class WechatUserInfoBean(
        /**
         * 授权用户唯一标识
         */
        var openid: String = "",

        /**
         * 用户统一标识
         */
        var unionid: String = "",

        /**
         * 用户昵称
         */
        var nickname: String = "",

        /**
         * 用户头像
         */
        var headimgurl: String = ""
)
