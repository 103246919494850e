/*
 * Turns condition events for the current vehicle into OTA readiness flags. An Observer2 drops
 * events from other vehicles. For a ConditionEvent it feeds the data into a shared
 * VehicleConditionState and then recomputes every flag from that state. The flags say whether
 * vehicle mode is on and whether an update should wait. Two more say whether battery voltage (fuel
 * vehicles) or remaining energy (electric vehicles) meets the OTA minimum from
 * VehicleConfigManager.
 */
package com.quariria.nokey.ui.setting.model

import androidx.lifecycle.MutableLiveData
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.isElectric
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleConditionState
import com.quariria.nokey.ui.vehicle.VehicleConfigManager
import com.quariria.nokey.utils.RepositoryProvider

class UpdateOtaSubscribeStatusViewModel : AppViewModel() {

    private val otaStatusLiveData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    private val dataServiceLazy: Lazy<VehicleRepository> = lazy(UpdateOtaDataServiceFactory)

    /**
     * Accumulates the latest condition data; refreshSubscribeStatus reads only from here.
     */
    private val partInfoHelper = VehicleConditionState()

    private val pendingUpdateEvent = CustomSingleLiveData<Boolean>()
    private val subscribeStatusEvent = CustomSingleLiveData<Boolean>()
    /**
     * Both start as true, meaning ready, until the first condition event recomputes them.
     */
    private val fuelReadyLiveData = MutableLiveData(true)
    private val electricReadyLiveData = MutableLiveData(true)


    private val eventSubscriber: Observer2 = object : Observer2() {
        override fun getKey(): String {
            return "update_ota_subscribe_status_fragment"
        }


        override fun handleEvent(event: DeviceEvent): Boolean {
            // Only events of the currently selected vehicle are handled
            if (event.deviceSn != App.getCurrentVehicleSn()) return false
            // The state update and the recomputation run together inside runOnUI. This keeps
            // updateStatus ahead of the read in refreshSubscribeStatus.
            runOnUI {
                when (event) {
                    is ConditionEvent -> {
                        partInfoHelper.updateStatus(event.data)
                        refreshSubscribeStatus()
                    }
                    else -> {}
                }
            }
            // Returns false even after handling a ConditionEvent, so the event is never reported
            // as consumed.
            return false
        }

    }


    private fun refreshSubscribeStatus() {
        val vehicleModeOn = partInfoHelper.isVehicleModeOn
        subscribeStatusEvent.setValueData(vehicleModeOn)

        // Forced to false while vehicle mode is on. Otherwise it mirrors isPowerOnly: mode off
        // with power-only true gives true.
        pendingUpdateEvent.setValueData(if (vehicleModeOn) {
            false
        } else {
            partInfoHelper.isPowerOnly
        })

        val vehicle = App.instance().currentVehicle.value
        // A missing vehicle counts as non-electric, so only the voltage check can fail for it.
        val isElectric = (vehicle?.isElectric() == true)

        val battery = partInfoHelper.voltagePart
        if (battery.isSupportAndValid() && !isElectric) {
            val minVoltage = VehicleConfigManager.getBatteryMinVoltageForOta()
            val testValue = battery.getVoltage()
            // A reading of 0 counts as ready. With a minimum of 11.5, readings 0 and 12.0 pass and
            // 11.0 fails. An unsupported or invalid part also yields true.
            fuelReadyLiveData.setValueData(testValue == 0f || testValue >= minVoltage)
        } else {
            fuelReadyLiveData.setValueData(true)
        }

        val energy = partInfoHelper.remainEPart
        if (energy.isSupportAndValid() && isElectric) {
            val minEnergy = VehicleConfigManager.getBatteryMinLevelForOta()
            val testValue = energy.getProgressValue()
            // Same rule for electric vehicles. With a minimum of 20, levels 0 and 35 pass and 15
            // fails.
            electricReadyLiveData.setValueData(testValue == 0 || testValue >= minEnergy)
        } else {
            electricReadyLiveData.setValueData(true)
        }

        // Runs last, after every flag has been derived from the current part values.
        partInfoHelper.refresh()
    }


    /**
     * Used as the lazy initializer, so the repository is fetched once, on first access to
     * dataServiceLazy.value.
     */
    private object UpdateOtaDataServiceFactory : Function0<VehicleRepository> {
        override fun invoke(): VehicleRepository {
            return RepositoryProvider.getKeyRepository()
        }
    }

}
