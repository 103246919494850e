/*
 * Holds the four string fields of a key download request; the class is deprecated.
 */
package com.quariria.jsbridge.bean.net.request

@Deprecated("转移到app-module")
data class KeyDownLoadReq (
    val boardId: String,
    val platform: String, // 移动端平台
    val remoteCode: String,
    val sdkVersion: String // SDK版本
)
