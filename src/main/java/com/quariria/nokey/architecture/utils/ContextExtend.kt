/*
 * Extension helpers for Context and Activity. They hide the keyboard, open URLs in a browser,
 * share files or text, vibrate, read the Bluetooth state, manage an accelerometer listener, look
 * up running services and show toasts. The functions share no state. Only the sensor pair must be
 * used in order, registering and later unregistering the same listener.
 */
package com.quariria.nokey.architecture.utils

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import com.blankj.utilcode.util.UriUtils
import com.quariria.nokey.architecture.base.XActivity
import java.io.File
import java.util.Locale

fun Activity.hideSoftInput() {// hide keyboard
    // Does nothing when no view has focus, because then there is no window token to hide the
    // keyboard from.
    val focus: View? = this.currentFocus
    val token: IBinder? = focus?.windowToken
    val im: InputMethodManager? = token?.let { this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager }
    im?.hideSoftInputFromWindow(token, 0)
}

fun Context.toSystemWebView(url: String) {
    if (!isValidUrl(url)) {
        Toast.makeText(this, "url不合法", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        Intent().apply {
            action = "android.intent.action.VIEW"
            // The scheme is lowercased before parsing, because intent scheme matching on Android
            // is case-sensitive.
            data = Uri.parse(avoidUppercaseProtocol(url))
            // Tells the browser which app opened the link, through the browser's application id
            // extra.
            putExtra("com.android.browser.application_id", this@toSystemWebView.packageName)
            startActivity(this)

        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun Context.getFileUri(file: File): Uri = UriUtils.file2Uri(file)

fun Context.isBleEnable():Boolean{
    val bluetoothManager=getSystemService(Context.BLUETOOTH_SERVICE)as? BluetoothManager
    // A missing Bluetooth manager or adapter counts as disabled.
    val adapter=bluetoothManager?.adapter?:return false
    return adapter.isEnabled
}


/**
 * @param milliseconds 振动时长，默认200ms
 * @param amplitude 振幅
 */
fun Context.startVibrator(milliseconds: Long = 200, amplitude: Int = 200) {
    val vibrator: Vibrator? = this.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    try {
        // createOneShot rejects a non-positive duration, and any amplitude outside 1 to 255 other
        // than the default constant. Such errors are caught below.
        val effect = VibrationEffect.createOneShot(milliseconds, amplitude)
        // 使用AudioAttributes
        val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
        vibrator?.vibrate(effect, attributes)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}



/**
 * A URL passes if either the WEB_URL pattern or URLUtil accepts it.
 */
private fun isValidUrl(url:String):Boolean{
    val pattern = Patterns.WEB_URL
    val matcher = pattern.matcher(url)
    return matcher.matches()||URLUtil.isValidUrl(url)
}

private fun avoidUppercaseProtocol(url:String):String{
    val https="https"
    val http="http"
    val checkUrl=url.lowercase(Locale.ROOT)
    return if (checkUrl.startsWith(https)) https+url.substring(https.length) else if (checkUrl.startsWith(http)) http+url.substring(http.length) else url
}











fun Context.unregisterSensorEventListener(listener: SensorEventListener) {
    val sensorManager = this.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    sensorManager?.unregisterListener(listener)
}

// 分享文件
fun Context.shareFile(filePath: String) {
    val file = File(filePath)
    // A missing file shows a toast and nothing is shared.
    if (!file.exists()) {
        showToast("日志不存在")
        return
    }
    // 必须要转换文件
    val uri = this.getFileUri(file)
    val shareIntent = Intent().apply {
        type = "*/*"
        action = Intent.ACTION_SEND
        addCategory(Intent.CATEGORY_DEFAULT)
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving app read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    this.startActivity(Intent.createChooser(shareIntent, "分享日志文件"))
}

fun Context.shareText(extraText:String){
    val intent= Intent(Intent.ACTION_SEND)
    intent.type="text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT,"分享")
    intent.putExtra(Intent.EXTRA_TEXT,extraText)
    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(Intent.createChooser(intent,"分享"))
}

fun AppCompatActivity.initStatusBar(){
    // Lets the window extend past the screen bounds, so content can sit under the status bar.
    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

fun Context.isServiceRunning(ServicePackageName:String):Boolean{
    try {
        val manager= this.getSystemService(Context.ACTIVITY_SERVICE)as? ActivityManager
        // Compares the full service class name against every running service the system reports.
        // Any exception returns false.
        val runningServices=manager?.getRunningServices(Int.MAX_VALUE)
        runningServices?.forEach {
            if (ServicePackageName==it.service.className) return true
        }
        return false
    } catch (e:Exception){
        return false
    }
}

fun Context.registerSensorEventListener(listener: SensorEventListener){
    val sensorManager=this.getSystemService(Context.SENSOR_SERVICE)as? SensorManager
    sensorManager?.let { manager->
        val sensor=manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Uses the accelerometer at UI rate. The same listener must later be passed to
        // unregisterSensorEventListener to stop the updates.
        manager.registerListener(listener,sensor,SensorManager.SENSOR_DELAY_UI)
    }
}

fun isMainThread():Boolean=ArchTaskExecutor.getInstance().isMainThread()

fun Context.showToast(message:String){
    // Inside an XActivity the message goes through showToast on that activity; any other context
    // gets a short system Toast.
    if (this is XActivity) {
        this.showToast(message)
    }else {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }
}
