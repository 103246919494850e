/*
 * Pairs a nullable Base64 image string with a nullable share identifier, neither defaulted.
 */
package com.quariria.nokey.network.entity

data class ShareInfoBean(
    val imageBase64: String?, // 类型：string
    val shareId: String?// 类型：string
)
