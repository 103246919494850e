/*
 * Holds a vehicle's boot-mode switch state and its settings config as LiveData, filled from
 * VehicleConfigManager2 and, when a BLE link exists, from the vehicle itself. syncBootModeState
 * fetches the config, then tries a BLE read, and fetches the config again through the other getter
 * if that read does not succeed. setBootMode writes the new value, over BLE plus a config update
 * or by config update alone, and then refreshes. The two getters derive UI decisions from whatever
 * the last fetch stored in the shared LiveData.
 */
package com.quariria.nokey.ui.bootmodel

import androidx.lifecycle.MutableLiveData
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D30A
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected

/**
 * 车模式
 */
class VehicleBootModeViewModel : AppViewModel() {
    //车模式开关状态
    val bootModeEnabled = MutableLiveData<Boolean?>()

    //服务端返回的车控设置页面配置
    private val settingConfig = MutableLiveData<VehicleSettingConfigBean?>()

    /**
     * Reads VehicleConfigManager2.getCachedConfig. bootModeEnabled changes only when a config is
     * returned. The second also runs on the nullable result, so settingConfig is set either way,
     * to null when nothing comes back.
     */
    private suspend fun fetchSettingConfigOnline(sn: String) {
        (VehicleConfigManager2.getCachedConfig(sn))?.also { res ->
            bootModeEnabled.setValueData(res.bleConnectBootMode)
        }.also {
            settingConfig.setValueData(it)
        }
    }

    /**
     * 更新车模式配置
     */
    fun refreshSettingConfig(sn: String?) {
        // A null sn returns without launching any work.
        sn ?: return
        launchGo({ fetchSettingConfigOnline(sn) }, isShowDialog = false)
    }

    /**
     * Same flow as fetchSettingConfigOnline, but the config comes from
     * VehicleConfigManager2.getConfig.
     */
    private suspend fun fetchSettingConfigCached(sn: String) {
        (VehicleConfigManager2.getConfig(sn))?.also { res ->
            bootModeEnabled.setValueData(res.bleConnectBootMode)
        }.also {
            settingConfig.setValueData(it)
        }
    }

    /**
     * 同步车模式状态：
     * 1. 先获取车控的最新配置
     * 2. 如果车辆有蓝牙连接，则从车辆上面获取车模式状态
     * 3. 车辆未连接或读取失败时，再获取一次配置
     */
    fun syncBootModeState(sn: String?) {
        sn ?: return
        launchGo({
            fetchSettingConfigOnline(sn)
            // Any Throwable from the BLE read is logged and mapped to false. A read error
            // therefore takes the same fallback path as a disconnected vehicle.
            val next = try {
                Result.success(readBootModeState(sn))
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
                Result.failure(e)
            }.getOrDefault(false)
            if (!next) {
                fetchSettingConfigCached(sn)
            }
        }, isShowDialog = false)
    }

    /**
     * 蓝牙已连接时从车辆读取车模式状态，读取成功返回 true
     */
    private suspend fun readBootModeState(sn: String): Boolean {
        if (!sn.isVehicleConnected()) {
            return false
        }
        val bytes = VehicleKeyBleHelper.requestVehicleDeviceInfo(sn)
        val modeByte = VehicleConfigManager2.parseByteFromRes(bytes)
        // A null byte leaves bootModeEnabled as the config set it and makes the method return
        // false, which triggers the fallback fetch.
        if (modeByte != null) {
            bootModeEnabled.setValueData(
                modeByte == CommandAction.OPEN.value
            )
        }
        return modeByte != null
    }

    /**
     * False when no config is loaded or the flag is null.
     */
    val shouldShowBleBootModeGuide
        get() = settingConfig.value?.showFlagForBleConnectBootMode == true

    val isNeedShowRequiredGuideDialog: Boolean
        get() {
            //没打开车模式就不需要弹出提示
            if (bootModeEnabled.value == false) {
                return false
            }
            //车辆没有蓝牙MAC就不需要弹出提示
            val macAddress = App.instance().currentVehicle.value?.macAddress
            if (macAddress.isNullOrEmpty()) {
                LogUtils.logi(TAG, "isNeedShowRequiredGuideDialog macAddress isNullOrEmpty")
                return false
            }
            //蓝牙就绪且已与车辆配对时不需要弹出提示
            if (BleReconnectManager.isBleReady() && VehicleKeyBleHelper.isBonded(
                    EnvironmentService.getAppContext(), macAddress
                )
            ) {
                return false
            }
            return true
        }

    fun setBootMode(sn: String?, toSetValue: Boolean, callback: (Boolean) -> Unit) {
        // With a null sn the callback is never invoked.
        sn ?: return
        launchGo({
            val isSetSuccess = if (!sn.isVehicleConnected()) {
                //车没连接，用网络下发车模式
                VehicleConfigManager2
                    .updateConfig(sn, SettingBtnConfig.KEY_BLE_CONNECT_BOOT_MODE, if (toSetValue) "1" else "0", 2)
            } else {
                //车已蓝牙连接，用蓝牙下发车模式
                val bleCmd = BleCommand00D30A(
                    sn, if (toSetValue) CommandAction.OPEN else CommandAction.CLOSE
                )
                (BleCommandSender().sendCommand(bleCmd).getOrNull() == true &&
                        VehicleConfigManager2.updateConfig(sn, SettingBtnConfig.KEY_BLE_CONNECT_BOOT_MODE, if (toSetValue) "1" else "0"))
            }
            if (!isSetSuccess) {
                showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
            } else {
                //更新开关状态和车控设置配置
                fetchSettingConfigOnline(sn)
            }
            // Invoked after either the error message or the refresh, with the same success value.
            callback(isSetSuccess)
        })
    }
}
