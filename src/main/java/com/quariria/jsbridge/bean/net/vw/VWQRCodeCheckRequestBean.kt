/*
 * Check request that carries only the content string.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWQRCodeCheckRequestBean(
    val content: String,
)
