/*
 * Runs vehicle config requests one after another on a best-effort basis, through a shared running
 * flag. Before a request starts, its coroutine waits while an earlier request still holds the
 * flag. It then sets the flag, runs the block, and clears the flag in the completion callback.
 */
package com.quariria.nokey.ui.setting.base

import android.view.View
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

abstract class BaseVehicleConfigSettingViewModel : AppViewModel() {

    /**
     * Set just before a request's block runs and cleared in its completion callback.
     */
    private var running = false

    private fun markStarted() {
        running = true
    }

    private fun markStopped() {
        running = false
    }

    // Waits for a running config request to finish, checking every 100 ms at most 45 times
    private suspend fun pollWhileRunning() {
        // The 45 delays of 100 ms add up to about 4500 ms, so the loop usually ends before the
        // 5000 ms timeout. Either way the method returns even if the flag is still set.
        withTimeout(5000) {
            repeat(45) {
                if (!running) return@withTimeout
                delay(100)
            }
        }
    }

    protected fun launchGoForConfigSetting(
        block: suspend CoroutineScope.() -> Unit,
        err: suspend CoroutineScope.(ResponseThrowable) -> Unit =
            {
                setLoadingView(View.GONE)
                showErrorResult(it.errMsg)
            },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true,
        message: String = getString(R.string.app_common_dialog_loading),
        showEnable: Boolean = true
    ) {
        launchGo({
            // Any timeout from the wait is swallowed, so the new request always goes ahead.
            runCatching {
                pollWhileRunning()
            }
            markStarted()
            block()
        }, err, {
            // The flag is cleared before the caller's complete callback runs.
            markStopped()
            complete()
        }, isShowDialog, message, showEnable)
    }

}
