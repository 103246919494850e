/*
 * Writes an info log line through LogUtils each time an activity is resumed or paused, and leaves
 * the other lifecycle callbacks empty. The singleton holds no state besides its tag, so a single
 * instance can be registered with an Application. Each logging callback runs inside runCatching,
 * so an exception from the isVwSdk check or from the logger is swallowed and never reaches the
 * activity lifecycle.
 */
package com.quariria.nokey.component.log

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quariria.android.log.LogUtils
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk

object ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    private val tag = "ActivityLifecycle"
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {


    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        kotlin.runCatching {
            // Under the VW SDK only activities whose localClassName contains "quariria" are logged;
            // otherwise every activity is. The two conditions exclude each other, so at most one
            // line is written.
            if (EnvironmentService.isVwSdk() && activity.localClassName.contains("quariria")) {
                LogUtils.logi(tag, "onActivityResumed ${activity.localClassName}")
            }
            if (!EnvironmentService.isVwSdk()) {
                LogUtils.logi(tag, "onActivityResumed ${activity.localClassName}")
            }
        }

    }

    override fun onActivityPaused(activity: Activity) {
        // This uses the same filter as onActivityResumed. The runCatching result is discarded, so
        // a failed log attempt leaves no trace.
        kotlin.runCatching {
            if (EnvironmentService.isVwSdk() && activity.localClassName.contains("quariria")) {
                LogUtils.logi(tag, "onActivityPaused ${activity.localClassName}")
            }
            if (!EnvironmentService.isVwSdk()) {
                LogUtils.logi(tag, "onActivityPaused ${activity.localClassName}")

            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
