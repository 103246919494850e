/*
 * Records when the app goes to the background and, on return to the foreground after more than
 * five minutes away, posts a delayed condition-refresh event.
 */
package com.quariria.nokey.component.globalListener

import com.quariria.android.log.LogUtils
import com.quariria.nokey.utils.AppStatusObserver
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * App前后台监听
 */
internal object AppForegroundListener : AppStatusObserver.AppStatusListener {

    private var lastBackgroundTime: Long = 0

    override fun onForeground2() {
        // Zero means no background transition yet, so the first foreground never refreshes.
        if (lastBackgroundTime > 0) {
            // 1000 * 60 * 5 = 300000 ms; away 301 s triggers a refresh, 299 s does not.
            if ((System.currentTimeMillis() - lastBackgroundTime) > 1000 * 60 * 5) {
                LogUtils.logi("RefreshCondition", "appTurnIntoForeground() -- need refresh condition")
                LiveEventBus.get("event_refresh_condition", String::class.java).postDelay("refresh", 2000)
            }
        }
    }

    override fun onBackground2() {
        lastBackgroundTime = System.currentTimeMillis()
    }
}
