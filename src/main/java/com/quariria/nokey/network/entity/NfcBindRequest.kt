package com.quariria.nokey.network.entity

/**
 * NFC绑定参数
 */
data class NfcBindRequest(
    val sn: String,
    val writeId: String,
    val reportId: String?
)
