/*
 * Carries an order's trade number and pay token, with timeExpire defaulting to 10.
 */
package com.quariria.nokey.network.entity.response

data class CreateOrderResultBean(var outTradeNo: String?,
                                 var payToken: String?,
                                 var timeExpire: Int = 10)
