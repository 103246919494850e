/*
 * Request body that carries content, pin and sn for confirming the login.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWConfirmQRCodeLoginRequestBean(
    val content: String,
    val pin: String,
    val sn: String,
)
