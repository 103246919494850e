package com.quariria.nokey.network.entity

/**
 * NFC 单独写ID参数
 */
data class NfcIdRequest(val writeId: String)
