/*
 * Wraps one nullable Base64 image string, which is null when left unset.
 */
package com.quariria.nokey.network.entity

data class ShareKeyQrCodeResponse(
    val imageBase64: String? = null
)
