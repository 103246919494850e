/*
 * Loads a vehicle record, picks the source of its device record, and fills the settings view
 * model's observable fields from both. A null or empty serial loads the current vehicle; a missing
 * record logs a warning and returns before any field changes. The serial is published first, and
 * onVehicleDetailLoaded runs last.
 */
package com.quariria.nokey.ui.setting.model

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.nokey.network.entity.checkLocalBleFirmwareVersion

internal suspend fun RefreshVehicleDetailCoroutine(vehicleSn: String?,model:VehicleSettingViewModel) {
    val localVehicleItem = if (vehicleSn.isNullOrEmpty()) {
        model.repository.getCurrentVehicleDetail()
    } else {
        model.repository.getVehicleDetail(vehicleSn,true)
    }
    val sn = localVehicleItem?.sn ?: ""
    if (localVehicleItem == null) {
        LogUtils.logw(model.TAG,"数据发生异常")
        return
    }

    model.getVehicleSn().setValueData(sn)

    // The device source depends on the network state and the vehicle's remote support
    val vehicleDevice: VehicleDeviceBean = when {
        // Offline: take the device stored under this serial and check its BLE firmware version
        // against the vehicle record.
        !NetworkUtils.isConnected() -> {
            model.getDeviceBySn(sn).also {
                checkLocalBleFirmwareVersion(
                    localVehicleItem,
                    it.bleFirmwareVersion
                )
            }
        }
        // Remote-capable and usable by the owner: fetch the device remotely and save it to the
        // repository.
        localVehicleItem.supportRemoteAndOwnerCanUse() -> {
            model.getRemoteDevice(sn, localVehicleItem)
                .also {
                model.repository.saveDevice(it)
            }
        }
        // No remote support at all: get the local device and save it.
        !localVehicleItem.supportRemote() -> {
            model.getLocalDevice(sn, localVehicleItem)
                .also {
                model.repository.saveDevice(it)
            }
        }
        else -> {
            model.getDeviceBySn(sn).also {
                checkLocalBleFirmwareVersion(
                    localVehicleItem,
                    it.bleFirmwareVersion
                )
            }
        }
    }

    model.updateInfoList(localVehicleItem,vehicleDevice)


    model.vehicleItem.setValueData(localVehicleItem)
    model.vehicleDevice.setValueData(vehicleDevice)
    model.vehicleName.setValueData(localVehicleItem.vehicleName)

    model.updateVehicleStudy(localVehicleItem.vehicleStudy)

    // Reads back the vehicleItem set above; if its value is null, isVip becomes false.
    model.isVip.setValueData(model.vehicleItem.value?.isVipOver() ?: false)

    model.onVehicleDetailLoaded(localVehicleItem)
}
