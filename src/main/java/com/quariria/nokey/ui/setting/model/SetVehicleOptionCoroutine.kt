/*
 * Sets the KEY_WASH_MODE value to "1" or "0" from checked. When the vehicle is offline it writes
 * the value directly; when connected it writes only after BLE command 00D308 succeeds. It then
 * shows an error, or republishes the cached config and posts event_refresh_config.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.utils.id2String
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D308
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun SetVehicleOptionCoroutine(vehicleId: String, checked: Boolean,model: VehicleSettingViewModel) {
    // In the offline path only the stored value changes, with an extra argument 2 that the
    // connected path omits, and its Boolean result decides success.
    val rvSuccess = if (!vehicleId.isVehicleConnected()) {
        VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_WASH_MODE, if (checked) "1" else "0", 2)
    } else {
        val bleCommand00D308 = BleCommand00D308(
            vehicleId, if (checked) CommandAction.OPEN else CommandAction.CLOSE
        )
        val rv = BleCommandSender().sendCommand(bleCommand00D308)
        // A failed result, null or false all count as rejection, and in that case the stored value
        // is never updated.
        if (rv.getOrNull() == true) {
            VehicleConfigManager2.updateConfig(vehicleId, SettingBtnConfig.KEY_WASH_MODE, if (checked) "1" else "0")
        } else {
            false
        }
    }

    if (!rvSuccess) {
        model.showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
    } else {
        // The refreshed config is looked up by model.vehicleItem.getSn(), not by the vehicleId
        // argument.
        model.vehicleConfig.setValueData(VehicleConfigManager2.getCachedConfig(model.vehicleItem.getSn()))
        // This is posted only after this model's config has been updated, so listeners refresh
        // from the new state.
        LiveEventBus.get("event_refresh_config", Boolean::class.java).post(true)
    }
}
