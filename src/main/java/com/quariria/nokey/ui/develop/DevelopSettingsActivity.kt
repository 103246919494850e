/*
 * Developer screen that hosts DevelopSettingsFragment, validates raw remote commands before
 * passing them to the view model, and switches the server environment.
 */
package com.quariria.nokey.ui.develop

import android.os.Bundle
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.databinding.NokeyActivityDevelopSettingBinding
import kotlin.system.exitProcess

class DevelopSettingsActivity : AppActivity<DevelopSettingViewModel, NokeyActivityDevelopSettingBinding>() {

    override fun layoutId(): Int = R.layout.nokey_activity_develop_setting

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        mBinding?.apply {
            page = this@DevelopSettingsActivity
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.settings_container, DevelopSettingsFragment())
            .commit()
    }

    override fun initData() {
    }

    fun sendCommand(traceId: String, cmd: RCommandBean) {
        // Invalid commands never reach the view model; the user sees a failure notice instead.
        if (cmd.isValid()) {
            viewModel?.sendRemoteCommand(traceId, cmd)
        } else {
            showFailureNotice("数据不合法，请重新检查")
        }
    }

    fun switchEnvironment(env: String) {
        if (EnvironmentService.getAppServerType().label == env) {
            showSuccessNotice("无更改")
            return
        }
        // Both stores are cleared before the new values are saved, because clearing afterwards
        // would wipe the chosen environment.
        XConfig.clear()
        XCache.clear()
        XConfig.saveValue("key_server_type_config", env)
        XConfig.saveValue("last_env_name", env)
        // All activities in the task are finished and then the process exits, so nothing loaded
        // under the old environment stays in memory when the app is started again.
        showSingleDialog("", "切换环境成功，你需要重新启动App", singleAction = {
            finishAffinity()
            exitProcess(0)
        })
    }
}
