/*
 * Holds payment parameters returned when an order is confirmed, plus an optional PayPal order; no
 * field has a default, so every one must be passed.
 */
package com.quariria.nokey.network.entity.response

data class ConfirmOrderResultBean(
        var appid: String?,
        var noncestr: String?,
        var packageValue: String?,
        var partnerid: String?,
        var prepayid: String?,
        var sign: String?,
        var timestamp: String?,
        var webUrl: String?,
        var payPalOrder: PayPalOrderBean?
)
