/*
 * Confirm-login result; every field has a default, with bindFlag set to 0 and the strings empty.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWConfirmQRCodeLoginResultBean(
    val bindFlag: Int = 0,
    val content: String = "",
    val pin: String = "",
    val sn: String = "",
)
