/*
 * Request body naming the third-party order id for PayPal capture.
 */
package com.quariria.nokey.network.entity

data class PayPalCaptureOrderRequestBean(
    val thirdOrderId: String?
)
