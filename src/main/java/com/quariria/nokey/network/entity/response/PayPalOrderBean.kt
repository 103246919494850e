/*
 * Holds an order record whose six text fields may be null, alongside a required, mutable list of
 * link entries.
 */
package com.quariria.nokey.network.entity.response

data class PayPalOrderBean(
    var checkoutPaymentIntent: String?,
    var createTime: String?,
    var expirationTime: String?,
    var id: String?,
    var status: String?,
    var updateTime: String?,
    var links: MutableList<PayPalLinkItem>
)
