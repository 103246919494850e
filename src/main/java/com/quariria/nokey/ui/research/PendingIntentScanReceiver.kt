/*
 * Handles the wake-up broadcast. For the awake action it calls startVibrator on the context and
 * then asks the AppSurvivor singleton to check the cached vehicle. Every other action is only
 * logged.
 */
package com.quariria.nokey.ui.research

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.ui.research.alive.AppSurvivor

class PendingIntentScanReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG_LOG = "PendingIntentScanReceiver"
    }

    /**
     * Only the "com.quariria.nokey.scan.awake" action vibrates and starts the vehicle check; any
     * other action is only logged.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Actions are compared as exact strings, so a null action falls into the else branch, and
        // both branches log the same message.
        when (action) {
            "com.quariria.nokey.scan.awake" -> {
                LogUtils.logd(TAG_LOG, "onReceive ${intent.action}")
                context.startVibrator()
                // 监听到保活事件
                AppSurvivor.getInstance().checkAliveVehicle()
            }
            else -> {
                LogUtils.logd(TAG_LOG, "onReceive ${intent.action}")
            }
        }
    }

}
