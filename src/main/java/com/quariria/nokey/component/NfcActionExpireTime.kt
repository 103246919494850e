/*
 * Holds a URI string, an NFC id and an expiry time as one value.
 */
package com.quariria.nokey.component

data class NfcActionExpireTime(
    val uriString: String,
    val nfcId: String,
    val expireTime: Long
)
