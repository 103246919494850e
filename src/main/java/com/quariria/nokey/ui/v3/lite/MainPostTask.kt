/*
 * Refreshes the SDK configuration, then runs the callback on the main thread.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.utils.MainHandlerUtil
import com.quariria.nokey.ui.vehicle.SdkConfigManager
import com.quariria.nokey.utils.VoidCallback

internal suspend fun mainPostTask(callback: VoidCallback) {
    // 刷新sdk配置
    SdkConfigManager.refreshConfig()
    // Posting queues the callback on the main thread after the refresh call returns.
    MainHandlerUtil.post { callback.call() }
}
