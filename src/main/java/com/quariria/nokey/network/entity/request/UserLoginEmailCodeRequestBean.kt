/*
 * Email-and-captcha login payload; brand, model and OS release default to this device's Build
 * values.
 */
package com.quariria.nokey.network.entity.request

import android.os.Build

data class UserLoginEmailCodeRequestBean(
    val email: String,
    val captcha: String,
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
