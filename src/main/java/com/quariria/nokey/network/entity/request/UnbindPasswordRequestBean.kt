package com.quariria.nokey.network.entity.request

/**
 * 通过账号密码解绑车辆
 */
data class UnbindPasswordRequestBean(
    val sn: String?,
    val password: String?
)
