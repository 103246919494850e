/*
 * Publishes the cached configuration for vehicleSn when one exists, then asks getConfig for the
 * configuration and publishes that result too.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.architecture.utils.setValueData

internal suspend fun LoadSettingConfigsCoroutine(vehicleSn: String,model:VehicleSettingViewModel) {
    val cachedConfig = VehicleConfigManager2.getCachedConfig(vehicleSn)
    if (cachedConfig != null) {
        model.vehicleConfig.setValueData(cachedConfig)
    }

    // Runs after the cache step, so this value replaces any cached one already published.
    val fetchedConfig =
        VehicleConfigManager2.getConfig(vehicleSn)
    model.vehicleConfig.setValueData(fetchedConfig)
}
