/*
 * Copies an HTTP response body into the file at the given path in 4 KiB chunks, creating the file
 * if needed and closing both streams when done.
 */
package com.quariria.nokey.data

import com.quariria.android.log.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.ResponseBody

suspend fun downloadFile(storePath: String, response: ResponseBody) {
    val filePath = storePath
    var inputStream: InputStream? = null
    var fos: FileOutputStream? = null
    try {
        val file = File(filePath)
        // 如果目标文件不存在，则创建
        if (!file.exists()) {
            // If createNewFile returns false, the function returns quietly and writes nothing; a
            // missing parent directory throws instead and lands in the catch.
            if (!file.createNewFile()) {
                return
            }
        }
        inputStream = response.byteStream()

        // FileOutputStream opens without append, so an existing file is truncated and overwritten.
        fos = FileOutputStream(file)

        val buffer = ByteArray(1024 * 4)
        var len: Int
        while ((inputStream.read(buffer).also { len = it }) != -1) {
            fos.write(buffer, 0, len)
        }


        fos.flush()
    } catch (e: Exception) {
        e.printStackTrace()
        // Errors are logged and rethrown, so the caller does not see a normal return.
        LogUtils.loge("TAG", "download file error " + e.message)
        throw e
    } finally {
        if (inputStream != null) {
            inputStream.close()
        }
        if (fos != null) {
            fos.close()
        }
    }
}
