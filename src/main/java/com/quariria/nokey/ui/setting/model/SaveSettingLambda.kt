/*
 * Writes one on/off vehicle setting through VehicleConfigManager2 when invoked from a coroutine,
 * then either shows a failure message or republishes the cached config on the view model.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.setValueData
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2

internal class SaveSettingLambda(
	private val sn: String,
	private val enabled: Boolean,
	private val viewModel: VehicleSettingViewModel
) {

	suspend operator fun invoke() {
		val configValue = if (enabled) "1" else "0"
		val result: Boolean = VehicleConfigManager2.updateConfig(sn, SettingBtnConfig.LEAVE_LOCK_SETTING, configValue)
		if (!result) {
			// On failure vehicleConfig is not updated, so observers keep the previous value.
			viewModel.showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
		} else {
			// 更新缓存的配置
			viewModel.vehicleConfig.setValueData(VehicleConfigManager2.getCachedConfig(sn))
		}
	}
}
