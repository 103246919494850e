/*
 * Counts bursts of rapid calls and runs a callback once a burst is long enough. Each of the three
 * methods keeps its own last-time and counter pair, and the shared instance lets counts build up
 * across all callers.
 */
package com.quariria.nokey.ui.develop

import com.quariria.nokey.common.Constant

class ClickThrottler {

    // 声明一个变量记录上次点击时间
    private var lastClickTime: Long = 0

    // 快速点击次数
    private var clickCount = 0

    // 声明一个变量记录上次点击时间
    private var lastLimitedTime: Long = 0

    // 快速点击次数
    private var limitedCount = 0

    // 声明一个变量记录上次点击时间
    private var lastDebounceTime: Long = 0

    // 快速点击次数
    private var debounceCount = 0

    /**
     * 连续点击事件
     */
    fun onRapidClick(click: (() -> Unit)?) {
        if (!Constant.URL.isReleaseType()) {
            val currentTime = System.currentTimeMillis()
            // The 1000 ms window is measured from the previous call, not from the start of the
            // burst. With the threshold of 3, calls at 0, 400, 800, 1200 and 1600 ms give counts
            // 0, 1, 2, 3 and 4, so the callback runs on the fifth call.
            if (currentTime - lastClickTime < 1000) {
                clickCount++
            } else {
                clickCount = 0
            }
            lastClickTime = currentTime

            if (clickCount > 3) {
                clickCount = 0
                click?.invoke()
            }
        }
    }

    /**
     * Unlike the other two methods, this one is not gated by isReleaseType. With the default
     * limitTime of 20, the action runs on the 22nd call of a burst.
     */
    fun onRapidAction(
        limitTime: Int = 20,
        action: (() -> Unit)? = null,
    ) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastDebounceTime < 1000) {
            debounceCount++
        } else {
            debounceCount = 0
        }
        lastDebounceTime = currentTime

        if (debounceCount > limitTime) {
            debounceCount = 0
            action?.invoke()
        }
    }

    /**
     * 连续点击事件
     */
    fun onRapidActionLimited(
        limitTime: Int = 5,
        action: (() -> Unit)? = null,
    ) {
        // Does nothing while Constant.URL.isReleaseType() is true. With the default limitTime of
        // 5, the action fires on the 7th quick call.
        if (!Constant.URL.isReleaseType()) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastLimitedTime < 1000) {
                limitedCount++
            } else {
                limitedCount = 0
            }
            lastLimitedTime = currentTime

            if (limitedCount > limitTime) {
                limitedCount = 0
                action?.invoke()
            }
        }
    }

    companion object {
        val instance: ClickThrottler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClickThrottler() }
    }

}
