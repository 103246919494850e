/*
 * Push registration payload; osType defaults to 1, pushType has no default.
 */
package com.quariria.nokey.network.entity.request

data class UserReportYouMengRequestBean(
    var deviceId: String = "",
    var deviceToken: String = "",
    val osType: Int = 1,
    val pushType: Int
)
