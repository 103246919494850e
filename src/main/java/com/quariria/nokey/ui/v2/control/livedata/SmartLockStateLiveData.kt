/*
 * Publishes a pair for the smart-lock status: the lock's open or closed text, and an optional
 * Bluetooth problem text. It watches the vehicle detail, the setting config and the app-wide
 * Bluetooth bond and enable LiveData. Any change schedules one delayed rebuild on the main
 * handler. The rebuild reads the current detail and config values rather than the values that were
 * delivered. needsBleRepair runs the same three Bluetooth checks whether or not the lock is open.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.toSafeInt
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.utils.VehicleKeyBleHelper

class SmartLockStateLiveData(
    private val detailData: LiveData<VehicleDetailBean?>,
    private val vehicleSettingConfigData: LiveData<VehicleSettingConfigBean>
) : MediatorLiveData<Pair<String, String?>>() {
    private val tag = "SmartLockStateLiveData"
    /**
     * Kept in a field so removeCallbacks matches the same Runnable instance. A fresh lambda on
     * each call would never be removed, and every change would trigger its own refresh.
     */
    private val delayedRefresh = Runnable { updateValue() }

    init {
        // The delivered value is ignored; buildState reads each source's current value when the
        // delayed refresh runs.
        addSource(detailData) { scheduleRefresh() }
        addSource(vehicleSettingConfigData) { scheduleRefresh() }
        addSource(App.instance().bleBondChangeLiveData) { scheduleRefresh() }
        addSource(App.instance().bleEnableState) { scheduleRefresh() }
    }

    private fun updateValue() {
        setValueData(buildState())
    }

    // Collapses bursts of source changes into a single refresh.
    private fun scheduleRefresh() {
        MainHandler.getInstance().removeCallbacks(delayedRefresh)
        // For example, if four sources fire within 200 ms of each other, buildState runs once, 200
        // ms after the last one.
        MainHandler.getInstance().postDelayed(delayedRefresh, 200L)
    }

    private fun buildState(): Pair<String, String?> {
        // Until both detail and config hold values, the result is an empty state text with no
        // problem text.
        val vehicleBean = detailData.value ?: return "" to null
        val config = vehicleSettingConfigData.value ?: return "" to null
        // Any positive result after the conversion counts as open. For example, 1 means open and 0
        // means closed.
        val isOpen = config.newSmartLockState.toByte().toSafeInt().run { this > 0 }
        val context = EnvironmentService.getAppContext()
        return if (isOpen) {
            val reconnectManager = BleReconnectManager
            val locationEnabled = reconnectManager.hasAllBlePermissions() &&
                    reconnectManager.isLocationEnabled()
            // Checks run in order and the first failure wins. With permission missing, Bluetooth
            // off and the device unbonded, only the permission text is shown.
            when {
                !locationEnabled -> id2String(R.string.app_common_status_opened) to
                        id2String(R.string.app_common_ble_status_loss_permission)
                !BleTool.isBleEnable(EnvironmentService.getAppContext()) -> {
                    id2String(R.string.app_common_status_opened) to
                            id2String(R.string.app_common_ble_status_un_open)
                }
                !VehicleKeyBleHelper.isBonded(context, vehicleBean.macAddress) -> {
                    id2String(R.string.app_common_status_opened) to
                            id2String(R.string.app_common_ble_status_un_bond)
                }
                else -> id2String(R.string.app_common_status_opened) to null
            }
        } else {
            // When the lock is closed, no Bluetooth check runs and the second value is always
            // null.
            id2String(R.string.app_common_status_un_open) to null
        }
    }

    // True when permissions, Bluetooth state or bonding keep the key from connecting.
    fun needsBleRepair(): Boolean {
        // Returns false without detail data. The config is not read here, so this can report a
        // repair even when the smart lock is closed.
        val vehicleBean = detailData.value ?: return false
        val context = EnvironmentService.getAppContext()
        val reconnectManager = BleReconnectManager
        val locationEnabled = reconnectManager.hasAllBlePermissions() &&
                reconnectManager.isLocationEnabled()
        return !locationEnabled ||
                !BleTool.isBleEnable(EnvironmentService.getAppContext()) ||
                !VehicleKeyBleHelper.isBonded(context, vehicleBean.macAddress)
    }
}
