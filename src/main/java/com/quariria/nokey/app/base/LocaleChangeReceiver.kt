/*
 * Listens for system locale changes and restarts the app from its launcher activity, so screens
 * are built again under the new language. It is a singleton object, so one receiver instance
 * handles every broadcast.
 */
package com.quariria.nokey.app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.utils.safeStartActivity

/**
 *Description: 语言切换监听
 */
object LocaleChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtils.logi("LocaleChangeReceiver", "onReceive ${intent?.action}")
        // Other actions are logged and otherwise ignored; a null intent also falls through here.
        if (Intent.ACTION_LOCALE_CHANGED == intent?.action) {

            EnvironmentService.application.apply application@{
                // The intent starts from the application context, which is not an activity, so
                // NEW_TASK is required. CLEAR_TASK removes the existing activities, so none keep
                // resources in the old language.
                val activityIntent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setClassName(
                        this@application,
                        ActivityUtils.getLauncherActivity(this@application.packageName)
                    )
                }
                (this@application).safeStartActivity(activityIntent)
            }
        }
    }
}
