/*
 * Works out one home status for the current vehicle from five sources: the repair flag, firmware
 * info, settings config, current vehicle and BLE online state. A change in any source queues one
 * recompute on the main handler. computeStatus then checks the conditions in a fixed order: BLE
 * readiness, offline, a non-owner who is online, an unbonded smart lock, a firmware upgrade, and
 * finally whether the smart lock is on or off. publishStatus sets the first status that matches as
 * this LiveData's value.
 */
package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.toSafeInt
import com.quariria.environment.EnvironmentService
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.v3.lite.LiteVehicleViewModel
import com.quariria.nokey.utils.VehicleKeyBleHelper

class LiteBleModelStatusLiveData(private val vehicleViewModel: LiteVehicleViewModel) : MediatorLiveData<HomeStatus?>() {

    private val tag = "LiteBleModelStatusLiveData"

    /**
     * The same Runnable instance is used every time, so removeCallbacks can cancel a recompute
     * that is still pending.
     */
    private val refreshRunnable = Runnable { publishStatus() }

    init {
        addSource(
            App.instance().needBleRepairState,
            Observer {
                LogUtils.logi(tag, "needBleRepairState:$it")
                scheduleUpdate()
            },
        )
        addSource(vehicleViewModel.otaFirmwareLiveData, Observer { scheduleUpdate() })
        addSource(vehicleViewModel.vehicleSettingConfigLiveData, Observer { scheduleUpdate() })
        addSource(App.instance().currentVehicle, Observer { scheduleUpdate() })
        addSource(App.instance().bleOnlineState, Observer { scheduleUpdate() })
    }

    // 短时间内的多次变化只在最后一次之后 200ms 刷新一次
    private fun scheduleUpdate() {
        MainHandler.getInstance().removeCallbacks(refreshRunnable)
        MainHandler.getInstance().postDelayed(refreshRunnable, 200L)
    }

    /**
     * Returns true only when the smart lock bits are nonzero or door handle mode is on, and the
     * vehicle has a MAC address that is not bonded. The lock bits come from the config, or from
     * the stored bits for this serial when the config is missing. An empty MAC always gives false.
     */
    private fun needsBondCheck(): Boolean {
        val vSn = vehicleViewModel.vehicleSn
        val liteConfig = vehicleViewModel.vehicleSettingConfigLiveData.value
        var smartLockEnSettingData = liteConfig?.newSmartLockState?.toByte()
            ?: SmartLockStates.loadLockBits(vSn)

        val smartLockEnable = smartLockEnSettingData.toSafeInt() > 0
        val doorHandleEnable = vehicleViewModel.vehicleSettingConfigLiveData.value?.doorHandleMode ?: false
        if (smartLockEnable || doorHandleEnable) {
            val macAddress = vehicleViewModel.getVehicleMacAddress()
            if (macAddress.isNotEmpty() && !VehicleKeyBleHelper.isBonded(EnvironmentService.appContext, macAddress)) {
                return true
            }
        }
        return false
    }

    private fun computeStatus(): HomeStatus {
        if (!BleReconnectManager.isBleReady()) {
            return HomeStatus.PermissionLoss
        }

        // 在线状态未知时不按断开处理
        val isBleOffline = App.instance().bleOnlineState.value?.online() == false
        if (isBleOffline) {
            return if (vehicleViewModel.vehicleLiveData.isVehicleOwner() &&
                App.instance().needBleRepairState.value == true
            ) {
                HomeStatus.BleRepair
            } else {
                HomeStatus.BleUnConnect
            }
        }

        // A non-owner who is online stops at BleConnect. An owner who is online goes on to the
        // bond, OTA and lock checks.
        if (!vehicleViewModel.vehicleLiveData.isVehicleOwner() &&
            App.instance().bleOnlineState.value?.online() == true
        ) {
            return HomeStatus.BleConnect
        }

        if (needsBondCheck()) {
            return HomeStatus.BleUnBond
        }

        val fwInfo = vehicleViewModel.otaFirmwareLiveData.value
        if (fwInfo != null && fwInfo.getUpgrade()) {
            // The label is set on HomeStatus.OtaUpgrade just before it is returned, so every OTA
            // result carries the new-firmware title.
            return HomeStatus.OtaUpgrade.apply {
                setLabel(id2String(R.string.app_home_firmware_new_title1))
            }
        }

        // The lock state is derived the same way as in needsBondCheck. For example, lock bits 0
        // with door handle off gives SmartLockClose, and lock bits 1 gives SmartLockOpen.
        val vSnLock = vehicleViewModel.vehicleSn
        val liteConfigLock = vehicleViewModel.vehicleSettingConfigLiveData.value
        val smartLockEnSettingData = liteConfigLock?.newSmartLockState?.toByte()
            ?: SmartLockStates.loadLockBits(vSnLock)
        val smartLockEnable = smartLockEnSettingData.toSafeInt() > 0
        val doorHandleEnable = vehicleViewModel.vehicleSettingConfigLiveData.value?.doorHandleMode ?: false
        return if (smartLockEnable || doorHandleEnable) {
            HomeStatus.SmartLockOpen
        } else {
            HomeStatus.SmartLockClose
        }
    }

    private fun publishStatus() {
        setValueData(computeStatus())
    }
}
