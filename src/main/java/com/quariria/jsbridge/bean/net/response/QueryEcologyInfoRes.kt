package com.quariria.jsbridge.bean.net.response

/**
 * Answer of vehicle/a/v1/queryEcologyInfo: the keys of the vehicle conditions the vehicle supports.
 */
data class QueryEcologyInfoRes(
    val supportItems: List<String>? = null
)
