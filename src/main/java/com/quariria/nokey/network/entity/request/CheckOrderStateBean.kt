package com.quariria.nokey.network.entity.request

/**
 * 订单状态检查
 */
data class CheckOrderStateBean (

    var outTradeNo: String = ""
)
