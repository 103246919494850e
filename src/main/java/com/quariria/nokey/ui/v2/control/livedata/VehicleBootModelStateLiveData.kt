/*
 * Publishes a pair for the boot mode: the strict or normal mode text, and an optional Bluetooth
 * problem text. It watches the vehicle detail, the setting config and the app-wide Bluetooth bond
 * and enable LiveData. Each change goes through a 200 ms debounce on the main handler before the
 * state is rebuilt from current values.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokeeu.key.tools.BleTool
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.utils.VehicleKeyBleHelper

class VehicleBootModelStateLiveData(
    private val detailData: LiveData<VehicleDetailBean?>,
    private val vehicleSettingConfigData: LiveData<VehicleSettingConfigBean>
) : MediatorLiveData<Pair<String, String?>>() {
    private val tag = "VehicleBootModelStateLiveData"
    /**
     * Held in a field so the same instance can be removed and reposted; otherwise each change
     * would run its own rebuild.
     */
    private val delayedRefresh = Runnable { updateValue() }

    init {
        // The source value is ignored; buildState later reads detailData and
        // vehicleSettingConfigData directly.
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
        // Several source changes within 200 ms lead to one rebuild, 200 ms after the last change.
        MainHandler.getInstance().postDelayed(delayedRefresh, 200L)
    }

    private fun buildState(): Pair<String, String?> {
        // Without both detail and config, an empty mode text with no problem text is published.
        val vehicleBean = detailData.value ?: return "" to null
        val config = vehicleSettingConfigData.value ?: return "" to null
        // When this flag is true, strict mode is reported and the Bluetooth checks run; when
        // false, normal mode is reported.
        val bleConnectBootMode = config.bleConnectBootMode
        val context = EnvironmentService.getAppContext()
        return if (bleConnectBootMode) {
            val reconnectManager = BleReconnectManager
            val locationEnabled = reconnectManager.hasAllBlePermissions() &&
                    reconnectManager.isLocationEnabled()
            // The first failing check decides the text: permission or location first, then
            // Bluetooth enabled, then bonding.
            when {
                !locationEnabled -> id2String(
                    R.string.app_digitalkey_startLimit_strict_model
                ) to id2String(R.string.app_common_ble_status_loss_permission)
                !BleTool.isBleEnable(EnvironmentService.getAppContext()) -> {
                    id2String(R.string.app_digitalkey_startLimit_strict_model) to
                            id2String(R.string.app_common_ble_status_un_open)
                }
                !VehicleKeyBleHelper.isBonded(context, vehicleBean.macAddress) -> {
                    id2String(R.string.app_digitalkey_startLimit_strict_model) to
                            id2String(R.string.app_common_ble_status_un_bond)
                }
                else -> id2String(R.string.app_digitalkey_startLimit_strict_model) to null
            }
        } else {
            // In normal mode no Bluetooth state is checked, so the second value is null.
            id2String(R.string.app_digitalkey_startLimit_normal_model) to null
        }
    }
}
