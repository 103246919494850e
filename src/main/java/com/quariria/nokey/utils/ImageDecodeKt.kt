/*
 * Decodes a base64 image string, with or without a data URI prefix, into a Bitmap, or returns null
 * on failure.
 */
package com.quariria.nokey.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * 将Base64编码的图片字符串转换为Bitmap实例的扩展函数
 *
 * 使用示例：
 * val bitmap = base64String.decodeBase64Bitmap()
 *
 * @receiver String - 包含Base64编码的图片数据
 * @return Bitmap? - 解码成功返回Bitmap对象，失败返回null
 */

fun String.decodeBase64Bitmap(): Bitmap? {
    return try {
        // 处理data:image前缀问题，同时兼容纯base64字符串
        val base64 = if (this.startsWith("data:image/")) {
            // Keeps the text after "base64,". If that marker is missing, substringAfter returns
            // the whole string unchanged.
            substringAfter("base64,")
        } else this

        // 解码base64为字节数组
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)

        // 通过字节数组创建Bitmap实例
        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    } catch (e: Exception) {
        // 捕获所有异常返回安全值
        e.printStackTrace()
        // Malformed base64 makes Base64.decode throw and lands here. Non-image bytes instead make
        // decodeByteArray return null.
        null
    }
}
