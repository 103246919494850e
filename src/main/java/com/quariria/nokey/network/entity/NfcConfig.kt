package com.quariria.nokey.network.entity

/**
 * NFC配置类
 */
data class NfcConfig(
    val display: Boolean = false,
    val buyUrl: String? = null,
    val enable4G: Boolean = false
)
