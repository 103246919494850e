/*
 * Credential login request; brand, model and system default to this device's Build values.
 */
package com.quariria.nokey.network.entity.request

import android.os.Build

data class CredentialLoginRequestBean(
    val credential: String,
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
