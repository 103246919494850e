/*
 * Saves a picture to the device album in the background, taking it from a network URL through
 * Glide or else from a Base64 string, and reports whether the saved file exists. The URL wins when
 * both are given, and a load that fails or takes more than five seconds ends as false.
 */
package com.quariria.nokey.component.route

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.AppExecutors
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.utils.decodeBase64Bitmap
import java.util.concurrent.TimeUnit

/**
 * @desc
 * 保存图片到相册方法实体
 */
class SaveImageToAlbumEventAction : IEventAction<Boolean> {
    override fun handle(context: Context?, data: Map<String, String>, callback: (Boolean?) -> Unit) {
        val imageUrl = if  (data.containsKey("imageUrl")) data["imageUrl"] ?: "" else ""
        val imgBase64 = if  (data.containsKey("imgBase64")) data["imgBase64"] ?: "" else ""
        // Runs off the caller's thread, so the callback fires on a worker thread.
        AppExecutors.multiExecutor().execute{
            var bitmap: Bitmap? = null
            var target: FutureTarget<Bitmap>? = null
            if (imageUrl.isNotEmpty()) {
                // 网络图片
                bitmap = kotlin.runCatching {
                    Glide.with(EnvironmentService.getAppContext()).asBitmap().load(imageUrl).submit().also { target = it }
                        .get(5, TimeUnit.SECONDS)
                }.onFailure {
                    LogUtils.logw("TAG", "runCatchingAndLog", it)
                }.getOrNull()
            } else if (imgBase64.isNotEmpty()) {
                // base64图片
                bitmap = imgBase64.decodeBase64Bitmap()
            }
            // 写入文件
            if (bitmap != null) {
                // The last argument recycles only Base64-decoded bitmaps; Glide-loaded ones are
                // released by the clear below. PNG ignores the quality value of 85.
                val saveFile =
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 85, imageUrl.isEmpty())
                callback.invoke(saveFile != null && saveFile.exists())
            } else {
                callback.invoke(false)
            }
            // Runs after the callback, so the bitmap stays valid while it is being saved.
            target?.let { Glide.with(EnvironmentService.getAppContext()).clear(it) }
        }

    }

}
