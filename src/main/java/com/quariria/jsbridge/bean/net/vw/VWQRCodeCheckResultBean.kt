/*
 * Check result with the same fields and defaults as the confirm result.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWQRCodeCheckResultBean(
    val bindFlag: Int = 0,
    val content: String = "",
    val pin: String = "",
    val sn: String = "",
) {
    /**
     * Only bindFlag 1 counts as bound, so the default 0 gives false.
     */
    fun isBind() = bindFlag == 1
}
