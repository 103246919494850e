/*
 * Keeps one vehicle's detail, setting config and firmware-update summary in LiveData, and resets
 * the vehicle over whichever link is connected. initialize runs three fetches in order in one
 * coroutine: the detail fetch may fill serialNumber, which the config and OTA fetches both need,
 * and the OTA fetch also reads the owner flag and bizType from the detail just posted.
 * loadVehicleData fills the same holders from the repository detail, the cached config and the
 * stored OTA info. Each fetch catches its own failure, so a later fetch still runs.
 */
package com.quariria.nokey.ui.v3

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.component.ShareStatisticsStore
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.ui.v2.control.livedata.SmartLockStateLiveData
import com.quariria.nokey.ui.v2.control.livedata.VehicleBootModelStateLiveData
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

class BleConnectViewModel : AppViewModel() {

    /**
     * Resolved on first access, so the provider is only touched once a method needs the
     * repository.
     */
    private val repository: VehicleRepository by lazy { RepositoryProvider.keyRepository }

    /**
     * When null, fetchVehicleDetail loads the current vehicle and copies that vehicle's sn here.
     */
    var serialNumber: String? = null

    val settingConfigLiveData = MutableLiveData<VehicleSettingConfigBean>()
    val otaShowInfoLiveData = MutableLiveData<OtaShowInfoBean>()
    val vehicleItemLiveData = XVehicleItemLiveData()
    /**
     * Built from the two holders above, which Kotlin initializes first because they are declared
     * earlier.
     */
    val smartLockStateLiveData = SmartLockStateLiveData(vehicleItemLiveData, settingConfigLiveData)
    val bootModelStateLiveData =
        VehicleBootModelStateLiveData(vehicleItemLiveData, settingConfigLiveData)

    val macAddress: String
        get() = vehicleItemLiveData.getMacAddress()

    val isLiteVehicle: Boolean
        get() = vehicleItemLiveData.value?.bizType == KeyVersion.Lite.type

    fun initialize() {
        // The order matters: config and OTA info are skipped if the detail step leaves
        // serialNumber null.
        launchGo(block = {
            fetchVehicleDetail()
            fetchSettingConfig()
            fetchOtaInfo()
        }, isShowDialog = false)
    }

    fun loadVehicleData() {
        launchGo(block = {
            val sn = serialNumber ?: return@launchGo
            vehicleItemLiveData.setValueData(
                repository.getVehicleDetail(sn) ?: App.instance().currentVehicle.value
            )
            settingConfigLiveData.value = VehicleConfigManager2.getCachedConfig(sn)
            otaShowInfoLiveData.value = ShareStatisticsStore.getOtaShowInfo(sn)
        }, isShowDialog = false)
    }

    fun resetVehicle() {
        // Returns before any coroutine or dialog starts if the vehicle holder cannot be used.
        if (!vehicleItemLiveData.canUse()) return
        launchGo(block =  {
            val updatedSn = vehicleItemLiveData.getSn()
            val connectCapability = VehicleConnectionManager.instance.getConnectedCapability2()
            when {
                // A BLE link is tried before the remote path, and both are sent the same sn and 0.
                connectCapability.supportBle() -> showResetResult(
                    VehicleKeyBleHelper.keyStudySetVehicleModel(updatedSn, 0)
                )
                connectCapability.supportRemote() -> showResetResult(repository.resetVehicle(updatedSn, 0))
                else -> showErrorResult(id2String(R.string.app_common_unConnected))
            }
        }, err = {
            showErrorResult(it.errMsg)
        }, isShowDialog = true, message = id2String(R.string.app_setting_reseting))
    }

    suspend fun fetchVehicleDetail() {
        runCatching {
            val sn = serialNumber
            val detail = if (sn != null) {
                repository.findVehicleDetail(sn, needUpdate = false)
            } else {
                repository.findCurrentVehicleDetail()
            }
            vehicleItemLiveData.setValueData(detail ?: App.instance().currentVehicle.value)
            // A serial number the caller set is never replaced; only a missing one is filled in.
            if (sn == null) {
                serialNumber = vehicleItemLiveData.getSn()
            }
        }
    }

    private suspend fun fetchSettingConfig() {
        runCatching {
            val sn = serialNumber ?: return@runCatching
            settingConfigLiveData.value = VehicleConfigManager2.getConfig(sn)
        }
    }

    private suspend fun fetchOtaInfo() {
        runCatching {
            // Non-owners, a missing serial number and no network all leave the OTA holder
            // unchanged.
            if (vehicleItemLiveData.value?.isValidVehicleOwner != true) return@runCatching
            val sn = serialNumber ?: return@runCatching
            if (!NetworkUtils.isConnected()) return@runCatching
            // Lite vehicles use the lite query, remote-capable ones use the 4G query, and others
            // need the device bean's two versions. For example, a null lite response gives ("--",
            // false).
            val otaShowInfoBean = if (isLiteVehicle) {
                repository.getLiteOtaUpdate(sn).let {
                    OtaShowInfoBean(it?.currentVersion ?: "--", it?.getUpgrade() ?: false)
                }
            } else if (vehicleItemLiveData.supportRemote()) {
                repository.getBle4GFirmwareUpdate(sn).let {
                    OtaShowInfoBean(it?.currentVersion ?: "--", it?.upgrade ?: false)
                }
            } else {
                // If there is no device bean, nothing is saved or posted.
                val vehicleDeviceBean = repository.getVehicleDeviceBean(sn) ?: return@runCatching
                repository.getBleFirmwareUpdate(
                    sn,
                    vehicleDeviceBean.bleFirmwareVersion,
                    vehicleDeviceBean.mainframeVersion
                ).let {
                    OtaShowInfoBean(it?.firmwareVersion ?: "--", it?.upgrade ?: false)
                }
            }
            // Stored before posting, so loadVehicleData can show this result later without a
            // network call.
            ShareStatisticsStore.saveOtaShowInfo(sn, otaShowInfoBean)
            otaShowInfoLiveData.setValueData(otaShowInfoBean)
        }
    }

    /**
     * A failed reset shows the reset-failed message as an error result.
     */
    private fun showResetResult(isSuccess: Boolean) {
        return if (isSuccess) {
            showToast(id2String(R.string.app_setting_reseting))
        } else {
            showErrorResult(id2String(R.string.app_setting_reset_failed))
        }
    }

}
