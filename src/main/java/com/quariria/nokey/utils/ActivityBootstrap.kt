/*
 * Applies the saved dark-mode flag to an AppCompat page's delegate. If privacy consent is present
 * but the SDK is not yet initialised, it runs the app's onCreate with the application context.
 * savedInstanceState is only logged.
 */
package com.quariria.nokey.utils

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.quariria.android.log.LogUtils
import com.quariria.nokey.app.App

/**
 * 页面创建前的准备：应用保存的深色模式；已同意隐私协议而 App 尚未初始化时（例如进程被回收后页面被恢复）先完成初始化
 */
object ActivityBootstrap {

    private const val TAG = "ActivityBootstrap"

    fun bootstrap(activity: Activity, savedInstanceState: Bundle?) {
        // Only an AppCompatActivity has a delegate, so other activities keep their current night
        // mode.
        if (activity is AppCompatActivity) {
            activity.delegate.localNightMode =
                if (App.isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        }
        val app = App.instance()
        // Initialisation runs only while hasUserAgreePrivacy is true and hasSDKInit reports false.
        if (app.hasUserAgreePrivacy() && !app.hasSDKInit()) {
            LogUtils.logi(TAG, "bootstrap init app for ${activity.javaClass.simpleName}, restored = ${savedInstanceState != null}")
            app.onCreate(activity.applicationContext)
        }
    }
}
