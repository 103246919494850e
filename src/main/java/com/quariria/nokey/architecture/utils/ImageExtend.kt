/*
 * Encodes a Bitmap as PNG bytes in memory; the quality of 100 is ignored because PNG is lossless.
 */
package com.quariria.nokey.architecture.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap 转 byte[]
 *
 * @param needRecycle isNeedRecycle
 * @return byte[]
 */
fun Bitmap.bmpToByteArray(needRecycle: Boolean): ByteArray {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, output)
    // Recycling comes only after compress, which has already read the pixels.
    if (needRecycle) this.recycle()
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
