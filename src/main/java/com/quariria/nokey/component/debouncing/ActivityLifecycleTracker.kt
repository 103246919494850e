/*
 * Activity callbacks that remove expired DebouncingUtils2 records each time an activity resumes or
 * is destroyed; every other callback does nothing. It acts only once it is registered with the
 * Application.
 */
package com.quariria.nokey.component.debouncing

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

/**
 * 页面切换时回收过期的防抖记录
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // elapsedRealtime keeps counting through deep sleep and does not move when the wall clock
        // changes, so it is a steady "now" for comparing expiry times.
        DebouncingUtils2.removeExpired(SystemClock.elapsedRealtime())
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        DebouncingUtils2.removeExpired(SystemClock.elapsedRealtime())
    }
}
