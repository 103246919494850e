/*
 * Bundles outTradeNo and payToken with payType, which defaults to "wechat", and a couponCode that
 * may be null.
 */
package com.quariria.nokey.network.entity.request

data class ConfirmOrderBean (
    var outTradeNo: String = "",

    var payToken: String = "",

    var payType: String = "wechat",

    var couponCode: String? = null

)
