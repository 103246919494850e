/*
 * Full-screen code scanner that sends the first decoded value to the cloud check and then closes
 * with the outcome. onCreate builds an HMS RemoteView that covers the whole display, and each
 * activity lifecycle callback is forwarded to it. When a non-empty value arrives, checkCode pauses
 * the scanner and starts a coroutine on MainScope. A successful check returns RESULT_OK with the
 * result data as JSON in the extras. Any other outcome shows a toast and finishes without setting
 * a result. onDestroy cancels the scope, so a check still running is dropped.
 */
package com.quariria.nokey.ui.v3

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.QRCodeDataBean
import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.network.converter.CustomJson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 扫描车辆盒子的绑定二维码：识别到的内容交云端校验，校验结果（QRCodeResultBean）以 JSON 放在 extraData 中返回。
 */
class ScanBindCodeActivity : AppCompatActivity() {

    private val scope = MainScope()
    private lateinit var remoteView: RemoteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this)
        setContentView(frame)
        val metrics = resources.displayMetrics
        // The bounding box is the full screen size, so a code is accepted anywhere in the preview.
        remoteView = RemoteView.Builder().setContext(this)
            .setBoundingBox(Rect(0, 0, metrics.widthPixels, metrics.heightPixels))
            .setFormat(HmsScan.ALL_SCAN_TYPE).build()
        remoteView.setOnResultCallback { result ->
            result?.firstOrNull()?.originalValue?.takeIf { it.isNotEmpty() }?.let { checkCode(it) }
        }
        remoteView.onCreate(savedInstanceState)
        frame.addView(remoteView)
    }

    private fun checkCode(content: String) {
        // Pausing keeps more codes from arriving while the check is running.
        remoteView.onPause()
        scope.launch {
            // runCatching keeps both the result and the exception, so the error branch can read a
            // message from either one.
            val call = runCatching { XKeyApiWrapper.Server.checkBindQRCode(QRCodeDataBean(content)) }
            val result = call.getOrNull()
            // A success flag with null data is treated as a failure.
            if (result != null && result.isSuccess() && result.data != null) {
                val data = Intent()
                IntentOptions.setExtraData(data, CustomJson.gson.toJson(result.data))
                setResult(Activity.RESULT_OK, data)
            } else {
                // a code the cloud refuses comes as the converter's ResponseThrowable, which holds the cloud's message
                val message = call.exceptionOrNull()?.let { ExceptionHandle.handleException(it).errMsg } ?: result?.message
                // The scanned text is shown when neither the exception nor the response gives a
                // message.
                Toast.makeText(this@ScanBindCodeActivity, message ?: content, Toast.LENGTH_SHORT).show()
            }
            // The activity finishes after either outcome, so a rejected code also closes the
            // scanner.
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        remoteView.onPause()
        super.onPause()
    }

    override fun onStop() {
        remoteView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        remoteView.onDestroy()
        scope.cancel()
        super.onDestroy()
    }
}
