/*
 * Email-and-password login payload; device brand, model and OS release default from Build at
 * construction.
 */
package com.quariria.nokey.network.entity.request

import android.os.Build

data class UserLoginEmailRequestBean(
    val email: String,
    val password: String,
    val brand: String = Build.BRAND,
    val model: String = Build.MODEL,
    val system: String = Build.VERSION.RELEASE
)
