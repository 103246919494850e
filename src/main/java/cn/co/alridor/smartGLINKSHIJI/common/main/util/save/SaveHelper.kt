/*
 * Saves data to files: okDownload fetches a URL with OkHttp and streams the body into a new file,
 * generalSave copies an InputStream to a file, and bitmapSave writes a JPEG. The two copy methods
 * report progress through listeners, and every listener call is routed through callback. callback
 * posts it to the main thread, so listeners may touch UI. okDownload returns at once and does its
 * work on OkHttp's threads, while generalSave and bitmapSave block the caller. The object keeps no
 * state between calls.
 */
package cn.co.alridor.smartGLINKSHIJI.common.main.util.save

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import cn.co.alridor.smartGLINKSHIJI.common.main.floor
import cn.co.alridor.smartGLINKSHIJI.common.main.util.save.ProgressDataType.PERCENT
import cn.co.alridor.smartGLINKSHIJI.common.main.util.save.ProgressDataType.SIZE
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource
import okio.appendingSink
import okio.buffer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object SaveHelper {

    private const val TAG = "SaveHelper"

    /**
     * Each call builds its own OkHttpClient. The listener gets the status, a ProgressData, and
     * then either an error message (ERR), the absolute file path (COMPLETE) or null (DOWNLOADING).
     */
    fun okDownload(url: String, path: String, progress: ((DownloadStatus, ProgressData, String?) -> Unit)? = null) {
        try {
            Log.i("DOWNLOAD", "startTime=" + System.currentTimeMillis())
            val request = Request.Builder().url(url).build()
            OkHttpClient().newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    Log.i("DOWNLOAD", "download failed")
                    // Connection-level failures report ERR with progress -1 and the exception
                    // message.
                    callback { progress?.invoke(DownloadStatus.ERR, ProgressData(PERCENT, -1.0), e.message) }
                }

                override fun onResponse(call: Call, response: Response) {
                    var source: BufferedSource? = null
                    var sink: BufferedSink? = null
                    var file: File
                    try {
                        if (!response.isSuccessful) {
                            response.close()
                            // Throwing sends a non-2xx reply to the catch below, so the listener
                            // gets ERR with the message "HTTP <code>".
                            throw IOException("HTTP ${response.code}")
                        }
                        val current = System.currentTimeMillis()
                        // The name is the text after the last '/', for example ".../files/a.apk"
                        // gives "save_<millis>_a.apk". Any query string stays part of the name.
                        val name = url.substring(url.lastIndexOf("/") + 1)
                        val tempFile = "save_${current}_${name}"
                        file = File(path, tempFile)
                        // On a name clash, "another_" is prefixed once; the new name is not
                        // checked again.
                        if (file.exists()) {
                            val fixedFile = "another_${file.name}"
                            file = File(path, fixedFile)
                        }
                        // appendingSink adds to any existing content instead of truncating it.
                        sink = file.appendingSink().buffer()

                        source = response.body?.source()

                        // With a null body nothing is read and no COMPLETE callback is sent.
                        source?.apply {
                            // OkHttp gives -1 when the length is unknown.
                            val total = response.body?.contentLength() ?: 0
                            // With a zero-length body nothing is read and COMPLETE is reported
                            // at once.
                            if (total != 0L) {
                                // unknown length (-1) reports bytes read instead of a percentage
                                val data = ProgressData(if (total == -1L) SIZE else PERCENT, 0.0)
                                var sum = 0L
                                while (true) {
                                    // Reads at most 4096 bytes straight into the sink's buffer;
                                    // the buffered bytes are written to the file when the sink is
                                    // closed.
                                    val read = source.read(sink.buffer, 2048 * 2)
                                    // -1 marks the end of the stream: report COMPLETE with 100 and
                                    // the saved file's path.
                                    if (read == -1L) {
                                        callback {
                                            progress?.invoke(
                                                    DownloadStatus.COMPLETE,
                                                    data.apply { this.progress = 100.0 },
                                                    file.absolutePath
                                            )
                                        }
                                        break
                                    }
                                    sum += read

                                    var percentage = when (data.type) {
                                        PERCENT -> sum * 1000.0 / total
                                        SIZE -> sum.toDouble()
                                    }

                                    // One DOWNLOADING message is posted per chunk. All of them
                                    // share one ProgressData instance, so a listener that keeps
                                    // the object sees it change.
                                    callback {
                                        progress?.invoke(
                                                DownloadStatus.DOWNLOADING,
                                                data.apply {
                                                    this.progress = when (this.type) {
                                                        PERCENT -> percentage.floor() / 10.0
                                                        SIZE -> percentage
                                                    }
                                                },
                                                null
                                        )
                                    }
                                }
                            } else {
                                // A zero-length body leaves an empty file and reports COMPLETE at
                                // once.
                                callback { progress?.invoke(DownloadStatus.COMPLETE, ProgressData(PERCENT, 100.0), file.absolutePath) }
                            }

                            source.close()
                        }
                        sink.close()
                        Log.i("DOWNLOAD", "download success")
                        Log.i("DOWNLOAD", "save to $path")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.i("DOWNLOAD", "download failed")
                        callback { progress?.invoke(DownloadStatus.ERR, ProgressData(PERCENT, -1.0), e.message) }
                    } finally {
                        // This closes the streams on the error path too.
                        source?.close()
                        sink?.close()
                    }
                }

            })
        } catch (e: Exception) {
            // Catches errors raised before the call is queued, such as Request.Builder rejecting a
            // malformed URL.
            callback { progress?.invoke(DownloadStatus.ERR, ProgressData(PERCENT, -1.0), e.message) }
        }
    }

    /**
     * 保存 Bitmap
     */
    fun bitmapSave(bitmap: Bitmap, target: File?) {
        // A null target does nothing.
        target?.run {
            try {
                // use closes the stream even if compress throws; only an IOException is caught
                // below.
                FileOutputStream(this).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
                Log.d("Save Bitmap", "The picture is save to your phone!")
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies only when both arguments are non-null; otherwise it logs which one is missing. This
     * method closes ips itself.
     */
    fun generalSave(ips: InputStream?, target: File?, progress: ((progress: Int, isComplete: Boolean) -> Unit)? = null) {
        var fos: OutputStream? = null
        try {
            if (ips != null && target != null) {
                fos = FileOutputStream(target)
                val buf = ByteArray(1024)
                var sum = 0
                while (true) {
                    val r = ips.read(buf)
                    if (r == -1) {
                        break
                    }
                    fos.write(buf, 0, r)
                    sum += r
                    // sum is the running byte count, not a percentage.
                    callback { progress?.invoke(sum, false) }
                }
                // The final call always passes 100 with isComplete true, whatever the byte count.
                callback { progress?.invoke(100, true) }
                ips.close()
                fos.close()
            } else if (ips == null && target != null) {
                Log.e(TAG, "generalSave: input null")
            } else if (ips != null && target == null) {
                Log.e(TAG, "generalSave: output null")
            } else if (ips == null && target == null) {
                Log.e(TAG, "generalSave: io both null")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            ips?.close()
            fos?.close()
        }
    }

    /**
     * Runs [f] on the main thread.
     */
    fun callback(f: () -> Unit) {
        // Each call creates a Handler on the main looper and sends it one empty message. f
        // therefore runs later on the main thread, even when callback is called from it, and calls
        // made from one thread run in order.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                f.invoke()
            }
        }.sendEmptyMessage(0)
    }

}
