/*
 * Sets the KEY_LOCK_RING value to "1" or "0" from checked. It writes directly when the vehicle is
 * offline, and after BLE command 00D30B is accepted when it is connected. On failure it shows the
 * common error message; on success it republishes the cached config and posts
 * event_refresh_config.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.utils.id2String
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D30B
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun SetVehicleSwitchRefreshCoroutine(vehicleId: String, checked: Boolean,model: VehicleSettingViewModel) {
    // In the offline case only the stored value changes, with the extra argument 2, and
    // updateConfig's Boolean result is used as is.
    val rvSuccess = if (!vehicleId.isVehicleConnected()) {
        VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_LOCK_RING, if (checked) "1" else "0", 2)
    } else {
        val bleCommand00D30B = BleCommand00D30B(
            vehicleId, if (checked) CommandAction.OPEN else CommandAction.CLOSE,
        )

        val rv = BleCommandSender().sendCommand(bleCommand00D30B)
        // A failed result, null or false leaves the config unchanged and reports failure, so the
        // switch value is stored only when the vehicle confirms it.
        if (rv.getOrNull() == true) {
            VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_LOCK_RING, if (checked) "1" else "0")
        } else {
            false
        }
    }

    if (!rvSuccess) {
        model.showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
    } else {
        // The config is reloaded from the cache by model.vehicleItem.getSn(), not by vehicleId.
        model.vehicleConfig.setValueData(VehicleConfigManager2.getCachedConfig(model.vehicleItem.getSn()))
        // The event is posted after the local config update, so listeners refresh from the new
        // state.
        LiveEventBus.get("event_refresh_config", Boolean::class.java).post(true)

    }
}
