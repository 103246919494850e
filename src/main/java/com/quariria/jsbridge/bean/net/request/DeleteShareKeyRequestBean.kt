package com.quariria.jsbridge.bean.net.request

/**
 * Both fields are non-null but may be empty; nothing here validates them.
 */
data class DeleteShareKeyRequestBean(
    val sn: String,
    val roleId: String
)
