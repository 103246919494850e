/*
 * Sends D20A with 0x00 to the vehicle over BLE and, only if that returns true, writes "0" to the
 * SMART2_CONFIG setting through VehicleConfigManager2; nothing is returned to the caller.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.log.LogUtils
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.VehicleKeyBleHelper

/**
 * 关闭智能上锁
 */
internal class SmartLockCloser(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        val result = VehicleKeyBleHelper.sendCommandD20A(deviceSn, 0x00)
        LogUtils.logi(model.TAG, "try2CloseSmartLock closeResult:$result")
        // A false BLE result stops here, so the config is never updated without a successful BLE
        // step.
        if (!result) return
        val serverResult = VehicleConfigManager2.updateConfig(
            deviceSn,
            SettingBtnConfig.SMART2_CONFIG,
            "0"
        )
        // serverResult is only logged; a failed server update is not retried.
        LogUtils.logi(model.TAG, "try2CloseSmartLock closeResult:true serverResult:$serverResult")
    }
}
