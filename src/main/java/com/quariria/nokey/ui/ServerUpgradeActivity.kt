/*
 * Shows a server-upgrade screen that has no logic beyond the base AppActivity, and offers a start
 * helper that can launch it from any Context.
 */
package com.quariria.nokey.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.databinding.NokeyActivityServerUpgradeBinding
import com.quariria.nokey.utils.safeStartActivity

class ServerUpgradeActivity : AppActivity<AppViewModel, NokeyActivityServerUpgradeBinding>() {

    override fun layoutId(): Int {
        return R.layout.nokey_activity_server_upgrade
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, ServerUpgradeActivity::class.java)
            // A non-Activity context, such as an Application or a service, has no task to join, so
            // FLAG_ACTIVITY_NEW_TASK is added; an Activity caller starts it in its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.safeStartActivity(intent)
        }
    }

}
