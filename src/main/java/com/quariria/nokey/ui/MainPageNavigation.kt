/*
 * Builds Intents that move between the main page, the login screen and the app's launcher
 * activity, and replays navigation requests carried in the main page's launch Intent. The login
 * and main-page Intents all use ACTION_VIEW with CLEAR_TOP plus SINGLE_TOP, so an existing
 * instance is brought forward instead of stacking a new one. handleLaunchExtras checks its two
 * extras independently, so both may fire, each after a 500 ms delay in the view model's scope.
 */
@file:JvmName("MainPageNavigation")

package com.quariria.nokey.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.RouterManager
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.ui.v2.MainPageViewModel
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import kotlinx.coroutines.delay

/*
 * 主页面、登录页及启动页的跳转 Intent 构建。
 */

fun Context.createLoginIntent(): Intent =
    Intent(this, LoginActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

fun Context.startMainPage() {
    val intent = Intent(this, MainPageActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        XActivity.IntentOptions.setRefreshRemote(this, true)
        // Starting an activity from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK; inside
        // apply, this is the Intent, so the Context is named through the label.
        if (!Activity::class.java.isInstance(this@startMainPage)) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    startActivity(intent)
}

fun MainPageActivity.findVehicleHomeFragment(): VehicleHomeFragment? {
    // Returns null while the binding is unset, and the safe cast gives null when the container
    // holds another fragment type.
    val fragment = supportFragmentManager.findFragmentById(
        mBinding?.container?.id ?: return null
    )
    return fragment as? VehicleHomeFragment
}

fun Context.createMainPageIntent(needRefresh: Boolean = false): Intent =
    Intent( this, MainPageActivity::class.java).apply {
        action = Intent.ACTION_VIEW
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        XActivity.IntentOptions.setRefreshRemote(this, needRefresh)
    }

fun Context.createLauncherIntent(): Intent =
    Intent(Intent.ACTION_VIEW).apply {
        // If the launcher lookup throws, the failure is swallowed and the Intent comes back with
        // only ACTION_VIEW, no flags and no component.
        runCatching {
            val launcher = ActivityUtils.getLauncherActivity(this@createLauncherIntent.packageName)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setClassName(this@createLauncherIntent, launcher)
        }
    }

fun MainPageActivity.handleLaunchExtras(viewModel: MainPageViewModel?) {
    intent?.getParcelableExtra<Intent>("extra_intent")?.let { poorIntent ->
        val target = poorIntent.resolveActivity(packageManager)
        // The nested Intent is dropped unless it resolves to an activity in this app's own
        // package.
        if (target == null || target.packageName != packageName) return@let
        // Clears the four URI-grant bits and keeps the rest, e.g. GRANT_READ_URI_PERMISSION |
        // ACTIVITY_NEW_TASK becomes just ACTIVITY_NEW_TASK.
        poorIntent.flags = poorIntent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        // Fixing the component to the resolved target keeps the later start on that same activity.
        poorIntent.component = target
        viewModel?.launch {
            delay(500L)
            startActivity(poorIntent)
        }
    }

    intent?.getStringExtra("uri")?.let { uriStr ->
        viewModel?.launch {
            delay(500L)
            // Here intent is the routed Intent, so the activity's own one is reached through the
            // label; all its extras, uri included, are copied over. A null from buildIntent starts
            // nothing.
            RouterManager.buildIntent(this@handleLaunchExtras, uriStr)?.let { intent ->
                this@handleLaunchExtras.intent?.extras?.let { bundle ->
                    intent.putExtras(bundle)
                }
                startActivity(intent)
            }
        }
    }
}
