/*
 * Relays foreground and background changes reported by the utilcode AppUtils status listener to
 * the AppStatusListener objects in a shared set. Nothing is delivered until register() runs; after
 * that each change passes through appStatusListener into a dispatch method that calls every
 * listener in the set.
 */
package com.quariria.nokey.utils

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils

/**
 * @Description 作用于手机是否在前台
 */
object AppStatusObserver {

    interface AppStatusListener {

        fun onForeground2()

        fun onBackground2()

    }

    /**
     * This hooks appStatusListener into AppUtils; calling addListener without it delivers no
     * events.
     */
    fun register() {
        AppUtils.registerAppStatusChangedListener(appStatusListener)
    }

    private var listeners: MutableSet<AppStatusListener> = mutableSetOf()

    fun addListener(listener: AppStatusListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppStatusListener) {
        listeners.remove(listener)
    }

    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            AppStatusObserver.dispatchForeground()
        }

        override fun onBackground(activity: Activity?) {
            AppStatusObserver.dispatchBackground()
        }
    }

    // 通知后台
    private fun dispatchBackground() {
        runCatching {
            // Iterating a copy lets a listener remove itself inside its own callback without a
            // concurrent-modification error; any exception is logged and ends this round of
            // dispatch.
            listeners.toList().forEach {
                it.onBackground2()
            }
        }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
    }

    // 通知前台
    private fun dispatchForeground() {
        runCatching {
            listeners.toList().forEach {
                it.onForeground2()
            }
        }.onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
    }

}
