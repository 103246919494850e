/*
 * Refreshes a vehicle's settings from the device: the BLE device-info response is logged as hex,
 * parsed into items, turned into a config map and passed to uploadConfigList.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.android.utils.toHexString
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.VehicleKeyBleHelper

internal suspend fun LoadVehicleConfigCoroutine(vehicleId: String,model: VehicleSettingViewModel) {
    val resData = VehicleKeyBleHelper.requestVehicleDeviceInfo(vehicleId)
    LogUtils.logd(
        model.TAG,
        "Ble requestVehicleDeviceInfo resData = " + resData.toHexString()
    )

    val items = VehicleConfigManager2.parseResponse(resData)

    val map = VehicleConfigManager2.buildConfigMapList(items)
    VehicleConfigManager2.uploadConfigList(vehicleId, map)
    // This is read only after uploadConfigList returns, so the published config is whatever
    // VehicleConfigManager2 holds for this vehicleId after that step.
    val config = VehicleConfigManager2.getConfig(vehicleId)
    model.vehicleConfig.setValueData(config)
}
