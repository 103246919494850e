/*
 * Phone login payload with captcha, mobile number and country code; templateCode starts as
 * "app_login", device fields come from Build.
 */
package com.quariria.nokey.network.entity.request

import android.os.Build

data class UserLoginRequestBean(
    val captchaNo: String,
    val mobile: String,
    val countryCode: String,
    var templateCode: String = "app_login",
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
