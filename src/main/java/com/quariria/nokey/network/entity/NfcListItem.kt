package com.quariria.nokey.network.entity

/**
 * NFC绑定列表Item
 */
data class NfcListItem(
    val nfcPic: String,
    val seriesName: String,
    val showId: String,
    val sn: String,
    val writeId: String
)
