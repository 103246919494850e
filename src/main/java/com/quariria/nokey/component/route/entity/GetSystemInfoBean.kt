/*
 * Carries device, screen, app and language details in nullable fields, so any of these values may
 * be absent.
 */
package com.quariria.nokey.component.route.entity

data class GetSystemInfoBean(
    val brand: String?,
    val model: String?,
    val pixelRatio: Float?,
    val screenHeight: Int?,
    val screenWidth: Int?,
    val statusBarHeight: Int?,
    val navBarHeight: Int?,
    val deviceId: String?,
    val version: String?,
    val isNavHidden: Int?,
    val language: String?,
    val appId: String?
)
