/*
 * Sends a BLE command built from the method name and stores its outcome in the view model's
 * smart-lock live data.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd00D2.BleCommand0D20C

internal suspend fun LiteVehicleViewModel.sendCommandTask(method: String) {
    // A failed result is stored as null, the same as an empty success.
    val result = BleCommandSender().sendCommand(BleCommand0D20C(method))
    (smartLockLiveData as CustomMutableLiveData<Any?>).setValueData(if (result.isFailure) null else result.getOrNull())
}
