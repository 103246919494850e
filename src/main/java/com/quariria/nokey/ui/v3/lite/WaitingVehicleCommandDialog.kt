/*
 * Non-cancelable, transparent dialog shown while a vehicle command waits to become enabled. It
 * ends in one of three ways. If commandEnableLiveData turns true with a valid expire time, the
 * callback gets true. If the expireTime deadline passes, the callback gets false with a message
 * chosen by the current vehicle type. If the host lifecycle stops or is destroyed, the dialog is
 * simply dismissed.
 */
package com.quariria.nokey.ui.v3.lite

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.observeSafe
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.component.launcherWidget.CommandActionExpireTime
import com.quariria.nokey.network.entity.isLite
import com.quariria.nokey.network.entity.isPro

class WaitingVehicleCommandDialog(
    private val commandActionExpireTime: CommandActionExpireTime,
    private val commandEnableLiveData: MutableLiveData<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    val callback: (Boolean, String?) -> Unit,
) : DialogFragment(R.layout.nokey_dialog_waiting_ble_vehicle_command) {
    private val tag = "WaitingVehicleCommandDialog"
    private val handler = Handler(Looper.getMainLooper())
    private var hostObserver: DefaultLifecycleObserver? = null
    private val dismissRunnable = Runnable {
        onTimeout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes both the host observer and the pending timeout, so neither can act on a
        // destroyed view.
        hostObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        handler.removeCallbacks(dismissRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        commandEnableLiveData.observeSafe(this) {
            if (!it) return@observeSafe
            if (!commandActionExpireTime.isValid()) return@observeSafe

            LogUtils.logi(tag, "commandEnableLiveData commandActionExpireTime:$commandActionExpireTime")

            // Cancelling the timeout first keeps the callback from also receiving false later.
            // Each step is guarded, so a throwing callback still lets the dialog close.
            handler.removeCallbacks(dismissRunnable)
            try {
                commandEnableLiveData.removeObservers(this)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
            try {
                callback.invoke(true, null)
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }

            dismissDialog()
        }

        // When the host stops or is destroyed, the dialog closes without calling callback.
        hostObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                dismissDialog()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                dismissDialog()
            }
        }.also { lifecycleOwner.lifecycle.addObserver(it) }

        // The delay is the time left until expireTime. With expireTime 5000 ms ahead, the timeout
        // fires in 5 s; a past expireTime gives a negative delay, which Handler treats as zero.
        handler.postDelayed(dismissRunnable, commandActionExpireTime.expireTime - System.currentTimeMillis())
    }

    private fun dismissDialog() {
        // Dismissal failures are swallowed, and removing the runnable also stops any later
        // timeout.
        runCatching { dismissAllowingStateLoss() }
        handler.removeCallbacks(dismissRunnable)
    }

    private fun onTimeout() {
        try {
            dismiss()
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }

        // The message depends on the vehicle type: Pro vehicles mention 4G and Bluetooth, Lite
        // vehicles only Bluetooth, and others neither.
        val currentVehicle = App.instance().currentVehicle.value
        val msg = when {
            currentVehicle.isPro() -> {
                "4g/蓝牙已断开无法进行车辆控制，请连接后重试"
            }

            currentVehicle.isLite() -> {
                "蓝牙已断开无法进行车辆控制，请连接后重试"
            }

            else -> {
                "无法进行车辆控制，请连接后重试"
            }
        }
        callback.invoke(false, msg)
    }
}
