/*
 * Sets the KEY_BLE_CONNECT_OPEN_TRUCK value to "1" or "0" from checked. When the vehicle is
 * offline it writes the value directly; when connected it writes only after BLE command 00D305 is
 * accepted. Unlike the wash-mode setter, it posts no event_refresh_config on success.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.utils.id2String
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D305
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.isVehicleConnected

internal suspend fun SetVehicleSwitchCoroutine(vehicleId: String, checked: Boolean,model: VehicleSettingViewModel) {
    // The offline write passes the extra argument 2, and its Boolean return is the whole success
    // result.
    val rvSuccess = if (!vehicleId.isVehicleConnected()) {
        VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_BLE_CONNECT_OPEN_TRUCK, if (checked) "1" else "0", 2)
    } else {
        val bleCommand00D305 = BleCommand00D305(
            vehicleId, if (checked) CommandAction.OPEN else CommandAction.CLOSE
        )
        val rv = BleCommandSender().sendCommand(bleCommand00D305)
        // Any result other than a successful true, including failure or null, skips the config
        // write and yields false.
        if (rv.getOrNull() == true) {
            VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_BLE_CONNECT_OPEN_TRUCK, if (checked) "1" else "0")
        } else {
            false
        }
    }

    if (!rvSuccess) {
        model.showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
    } else {
        // The cache is read by model.vehicleItem.getSn() rather than vehicleId, and only after a
        // successful write.
        model.vehicleConfig.setValueData(VehicleConfigManager2.getCachedConfig(model.vehicleItem.getSn()))
    }
}
