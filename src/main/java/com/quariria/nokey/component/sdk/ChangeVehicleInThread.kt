/*
 * Asks the SDK to switch to the given VIN; any failure is logged and swallowed, never rethrown.
 */
package com.quariria.nokey.component.sdk

import com.quariria.android.log.LogUtils

/**
 * 更改车辆信息到sdk
 */
suspend fun changeVehicleInThread(
    vin: String
) {
    runCatching {
        QuaririaSDKManager.changeVehicle(vin)
    }.onFailure { e ->
        LogUtils.logw("TAG", "runCatchingAndLog", e)
    }
}
