package com.quariria.jsbridge.bean.net.request

/**
 * Either field may be null or empty; nothing here validates them.
 */
data class DeleteShareKeyRequestBean(
    val sn: String?,
    val roleId: String?
)
