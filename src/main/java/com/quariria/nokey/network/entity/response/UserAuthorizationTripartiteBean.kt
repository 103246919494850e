package com.quariria.nokey.network.entity.response

/**
 * Both fields are nullable and stay null when absent.
 */
data class UserAuthorizationTripartiteBean(
    val flag: Boolean?, //(boolean, optional): 是否可用
    val errorMsg: String?  //(string, optional): 不可用原因
)
