/*
 * Copies the cached configuration for vehicleSn into the view model's vehicleConfig; on a cache
 * miss vehicleConfig is left unchanged.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.ui.vehicle.VehicleConfigManager2

internal suspend fun LoadSettingConfigCoroutine(vehicleSn: String,model:VehicleSettingViewModel) {
    val cachedConfig = VehicleConfigManager2.getCachedConfig(vehicleSn)
    if (cachedConfig != null) {
        model.vehicleConfig.setValueData(cachedConfig)
    }
}
