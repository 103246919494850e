/*
 * Toggles KEY_LOCK_CLOSE_WINDOW2 for one vehicle. Without a connection only the stored config
 * changes, with 2 as the extra argument; with one, BleCommand00D30C is sent and the config is
 * written only when the reply is true. Any false outcome shows a generic failure message; success
 * republishes the cached config.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.utils.id2String
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.R
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D30C
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.isVehicleConnected

internal suspend fun SendBleSwitchD30CCoroutine(vehicleSn: String, isOpen: Boolean,model:VehicleSettingViewModel) {
    val isSuccess = if (!vehicleSn.isVehicleConnected()) {
        VehicleConfigManager2.updateConfig(vehicleSn,
            SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW2,
            if (isOpen) "1" else "0",
            2)
    } else {
        val bleCommand00D30C = BleCommand00D30C(
            vehicleSn,
            if (isOpen) CommandAction.OPEN else CommandAction.CLOSE,
        )

        BleCommandSender()
            .sendCommand(
                bleCommand00D30C,
            )
            .getOrNull()?.let {
                if (it) {
                    VehicleConfigManager2.updateConfig(
                        vehicleSn,
                        SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW2,
                        if (isOpen) "1" else "0"
                    )
                } else {
                    false
                }
            } ?: false
    }


    if (!isSuccess) {
        model.showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
    } else {
        // Requires vehicleItem to hold a value, since the !! throws otherwise.
        model.vehicleConfig.setValueData(
            VehicleConfigManager2.getCachedConfig(
                model.vehicleItem.value!!.sn
            )
        )
    }
}
