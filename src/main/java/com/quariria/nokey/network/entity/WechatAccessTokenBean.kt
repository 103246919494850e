/*
 * Mutable holder for an openid, a unionid and an access token.
 */
package com.quariria.nokey.network.entity

data class WechatAccessTokenBean(
    var openid: String = "",
    var unionid: String = "",
    var accessToken: String = ""
)
