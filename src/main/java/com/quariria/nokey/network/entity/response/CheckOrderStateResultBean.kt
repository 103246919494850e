/*
 * Holds the fields of an order-status reply as mutable values, each with a default, so the whole
 * record can be serialized as one object.
 */
package com.quariria.nokey.network.entity.response

import java.io.Serializable

data class CheckOrderStateResultBean(
    var appid: String? = "",
    var channelSource: String? = "",
    var dueDate: Long = 0,
    var merchantId: String? = "",
    var mobile: String? = "",
    var orderStatus: Int? = 0,
    var outTradeNo: String? = "",
    var payAmount: Float? = 0.0f,
    var payStatus: Int? = 0,
    var payTime: Long = 0,
    var payType: String? = "",
    var productDesc: String? = "",
    var productDetail: String? = "",
    var productId: Int? = 0,
    var remark: String? = "",
    var userId: String? = "",
    var imageBase64: String? = "",
    var shareIntId: Int? = 0,
    var roleId: String? = "",
) : Serializable
