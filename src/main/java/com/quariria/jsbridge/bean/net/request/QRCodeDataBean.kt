package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v4/checkBindingQRCode: the scanned text of a binding QR code.
 */
data class QRCodeDataBean(
    val content: String
)
