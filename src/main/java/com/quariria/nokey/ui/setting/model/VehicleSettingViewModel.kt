/*
 * Backs the vehicle settings screen: it loads a vehicle's detail and device records from the
 * repository into LiveData, refreshes firmware and device data, and reads and writes the vehicle's
 * settings config through VehicleConfigManager2. A typical start is loadVehicleDetail, which fills
 * sn, vehicleItem, vehicleDevice, the name and the VIP, comfort-row and Honda flags. Its
 * completion then chains refreshVehicleDetail. loadSettingConfig, loadVehicleConfig and
 * syncVehicleConfig put the config into vehicleConfig. The switch setters that call updateConfig
 * directly write one config type and, on success, reload the whole config instead of patching it.
 * Work runs in launchGo or launchGoForConfigSetting, and results reach the UI through LiveData,
 * sendMessage, toasts and defUI.
 */
package com.quariria.nokey.ui.setting.model

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.toHexString
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isNoKey
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleStudyBean
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.currentFirmwareVersionIsNotEmpty
import com.quariria.nokey.network.entity.getShowFlag
import com.quariria.nokey.network.entity.isHonda
import com.quariria.nokey.network.entity.isSaicVW
import com.quariria.nokey.network.entity.setTrunkSate
import com.quariria.nokey.network.entity.supportBluetoothOpenTrunk
import com.quariria.nokey.ui.control.BrandConfigs
import com.quariria.nokey.ui.setting.base.BaseVehicleSettingViewModel
import com.quariria.nokey.ui.setting.channel.TransformChannel
import com.quariria.nokey.ui.setting.channel.TransmissionBuilder
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 车辆设置页面的 ViewModel。
 *
 * 负责加载车辆详情、设备信息和车辆配置，处理设置页面的开关、改名、删除、绑定等操作，
 * 并把结果更新到对应的 LiveData 中。
 */
class VehicleSettingViewModel : BaseVehicleSettingViewModel(
) {
    private val logTag = "VehicleSettingViewModel"

    /**
     * Resolved on first use through RepositoryProvider. The public repository property returns
     * this same instance, so every call in the class shares one repository.
     */
    private val vehicleRepository by lazy {
        RepositoryProvider.getVehicleRepository()
    }

    /**
     * Starts as an empty string and is filled by loadVehicleDetail. Because it is empty rather
     * than null before that, the null check in updateLiteVehicleName lets an unset value through.
     */
    private val sn = CustomMutableLiveData("")

    /**
     * bindVehicle force-unwraps this together with bindCode, sn and vehicleName, so the UI must
     * set all four through their LiveData getters first. vehicleName has no initial value, so it
     * is the one most likely to be unset.
     */
    private val vin = CustomMutableLiveData("")

    private val bindCode = CustomMutableLiveData("")

    /**
     * Filled by fetchBleFirmware with the 4G firmware answer, stamped with the sn it was asked
     * for. It holds null when the repository returns none.
     */
    private val ble4GFirmware = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    private val bleFirmware = CustomMutableLiveData<BleFirmwareUpdateBean>()

    /**
     * Written first by loadVehicleDetail from the local record, then by refreshVehicleDetail with
     * the firmware-adjusted device. saveSetting and the trunk, window and air switches take their
     * sn from here, so those actions need a loaded device.
     */
    val vehicleDevice = CustomMutableLiveData<VehicleDeviceBean>()

    /**
     * Two-way field for the name editor. saveVehicleName and updateLiteVehicleName send its
     * current value, and loadVehicleDetail resets it to the stored name.
     */
    val vehicleName = CustomMutableLiveData<String>()

    private val pageProgress = CustomMutableLiveData("0/10")

    /**
     * Set by loadVehicleDetail from the loaded item's isVipOver, and a missing item yields false.
     * It gates the location button, and also gates setFlag and setShowFlagSwitch when there is no
     * live connection.
     */
    private val vipOver = CustomMutableLiveData(false)

    /**
     * Backs both shouldShowKeyStudy and vipLiveData. Only updateShowLocation writes it.
     */
    private val showLocation = CustomMutableLiveData(false)

    private val bleSwitchEnabled = MutableLiveData(false)

    /**
     * True only for a loaded vehicle whose account is a valid owner and which isHonda accepts.
     */
    private val honda = MutableLiveData(false)

    /**
     * Set on each start of the screen, which then applies the current config again.
     */
    val refreshOnStartLiveData = CustomMutableLiveData<Boolean>()

    val yuanCheKeyAutoLockShow = MutableLiveData(false)

    /**
     * The key study entry, as worked out by updateShowLocation.
     */
    val shouldShowKeyStudy: CustomMutableLiveData<Boolean>
        get() = showLocation

    /**
     * The seat and steering wheel row follows the comfort commands found by setDoorLocation.
     */
    fun isSeatSteeringWheelShow(): MutableLiveData<Boolean> = bleSwitchEnabled

    fun refreshOnStart() {
        refreshOnStartLiveData.setValueData(true)
    }

    /**
     * Nothing outlives the screen here: its requests run in the view model's own scope.
     */
    fun release() {
    }

    /**
     * Negation of vehicleItem.canUse(). The write methods guarded by it return silently, without
     * any message.
     */
    private val canNotUse: Boolean
        get() = !vehicleItem.canUse()

    private val isSaicVw: Boolean
        get() = vehicleItem.value.isSaicVW()

    /**
     * 是否是上汽大众车辆且处于 NoKey 或 VW SDK 环境
     */
    private val isSaicVwNoKeyOrSdk: Boolean
        get() = vehicleItem.value.isSaicVW() && (
            EnvironmentService.isNoKey() ||
                EnvironmentService.isVwSdk()
            )

    val repository: VehicleRepository
        get() = vehicleRepository

    /**
     * VIP 是否已过期
     */
    fun isVipOverValue(): Boolean {
        // A null value counts as not expired, so before loadVehicleDetail finishes, the VIP checks
        // let actions through.
        return vipOver.value == true
    }

    fun vipOverLiveData(): CustomMutableLiveData<Boolean> {
        return vipOver
    }

    /**
     * 加载车辆设置配置
     */
    fun loadSettingConfig() {
        //有效车辆才去获取配置
        if (!vehicleItem.canUse()) return

        // The sn is read before the coroutine starts, so the config is fetched for the vehicle
        // that is current at call time.
        val sn = vehicleItem.getSn()
        launchGo({
            vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
        }, isShowDialog = false)
    }

    fun logAllConfig() {
        // Returns when no config is loaded. Each entry is appended as [t:type v:value] plus a
        // space, so two entries give "[t:A v:1] [t:B v:0] ". Any throwable while building the line
        // is logged as a warning instead of escaping.
        val config = vehicleConfig.value ?: return
        try {
            val buffer = StringBuffer()
            config.configMap?.forEach {
                buffer.append("[t:${it.configType} v:${it.configValue}]").append(" ")
            }
            LogUtils.logi(TAG, "VehicleSettingActivity.onDestroy logAllConfig $buffer")
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }

    /**
     * 保存车辆名称
     */
    fun saveVehicleName() {
        // The remote rename runs first, and the local copy is renamed and saved only when it
        // succeeds. On failure the stored name stays unchanged, and the failure text is shown with
        // the server message on a new line.
        if (canNotUse) return
        launchGo({
            //修改车辆名称
            val updateResult =
                repository.updateVehicleName(vehicleItem.getSn(), vehicleName.value!!)
            if (!updateResult.isSuccess) {
                defUI.showResult.postValue(
                    Message(
                        1,
                        R.string.app_common_msg_handle_fail.id2String() + "\n" + updateResult.message
                    )
                )
                return@launchGo
            }
            // The local variable holds the field's current item, which is renamed and then saved.
            // With no item loaded, the remote rename has already happened but nothing is saved
            // locally.
            val vehicleItem = this@VehicleSettingViewModel.vehicleItem.value ?: return@launchGo
            vehicleItem.vehicleName = vehicleName.value!!
            repository.updateVehicle(vehicleItem)
            defUI.showResult.postValue(Message(0, R.string.app_common_msg_handle_success.id2String()))
        }, {
            showErrorResult(it.errMsg)
        })
    }

    /**
     * 同步车辆配置。
     */
    fun syncVehicleConfig() {
        //需要同步配置才去同步
        if (needBatchSync.value == false) return
        // Only an explicit false in needBatchSync stops the sync, and null passes. A loaded item
        // and a non-empty sn are then required.
        val vehicleItem = this.vehicleItem.value ?: return
        val sn = vehicleItem.sn
        if (sn.isEmpty()) return
        // All three must hold: network, a live connection for this sn, and no sync for the same sn
        // in the last 2000 ms. The key includes the sn, so a second call for one sn 500 ms after
        // the first is skipped, while a call 2500 ms later runs.
        if (NetworkUtils.isConnected() &&
            sn.isVehicleConnected() &&
            DebouncingUtils.isValid("syncVehicleConfig $sn", 2000)// 2秒内同步一次
        ) {
            launchGoForConfigSetting({
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
            }, {
                // A failed sync is only logged and nothing reaches the UI.
                LogUtils.logi(TAG, "syncVehicleConfig fail " + it.errMsg)
            }, isShowDialog = false)
        }
    }


    fun updateLiteVehicleName() {
        val snValue = sn.value
        val nameValue = vehicleName.value
        LogUtils.logi(logTag, "updateLiteVehicleName $snValue $nameValue")
        // Both sn and name must be non-null; otherwise a toast about incomplete parameters is
        // shown and nothing is sent.
        if (snValue != null && nameValue != null) {
            launchGo({
                // The vehicle state and lite data are refreshed whatever the update returned. The
                // result then travels as the boolean of a message with what = 2.
                val updateResult = repository.updateLiteVehicleName(snValue, nameValue)
                repository.updateVehicleState(snValue)
                // 刷新lite信息
                repository.refreshLite()
                sendMessage(Message(what = 2, boolValue = updateResult))
            }, isShowDialog = true)
        } else {
            showToast(R.string.app_common_msg_error_incomplete_param.id2String())
        }
    }

    /**
     * 删除车辆
     * @param sn 车辆sn号
     */
    fun deleteVehicle(sn: String) {
        //删除前先断开连接
        XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        // 从android系统中移除配对信息
        val macAddress = vehicleItem.getMacAddress()
        launchGo({
            val result = repository.removeVehicle(sn)
            // Bond removal, the success message, the has-vehicle recount and the Delete dispatch
            // happen only when removeVehicle returns true. A false result ends with no message,
            // while a thrown error shows the delete failure.
            if (result) {
                VehicleKeyBleHelper.removeBond(macAddress = macAddress)
                showInfoResult(R.string.app_common_delete_success.id2String(), 3, sn)
                updateHasVehicleData()
                VehicleActionDispatcher.dispatch(sn, VehicleAction.Delete)
            }
        }, { showErrorResult("车辆删除失败", it) })
    }

    /**
     * 加载车辆详情（版本、车辆状态等）
     */
    fun loadVehicleDetail(sn: String?) {
        // A null sn shows an error and starts no load.
        sn ?: let {
            showErrorResult("数据发生异常")
            return
        }
        // The complete callback chains refreshVehicleDetail with the same sn, so the firmware and
        // device refresh follows the local load.
        launchGo({
            // sn, the detail, the device and the name are published first. vipOver is then read
            // back from vehicleItem, and the comfort-row and Honda flags come from the same
            // detail.
            snLiveData().setValueData(sn)
            val vehicle = repository.getVehicleDetail(sn)
            val vehicleDevice = repository.getVehicleDevice(sn)
            vehicleItem.setValueData(vehicle)
            this@VehicleSettingViewModel.vehicleDevice.setValueData(vehicleDevice)
            vehicleName.setValueData(vehicle?.vehicleName)
            vipOver.setValueData(vehicleItem.value?.isVipOver() == true)
            setDoorLocation(vehicle)
            honda.setValueData(vehicle != null && vehicle.isValidVehicleOwner && vehicle.isHonda())
        }, complete = {
            refreshVehicleDetail(sn)
        }, isShowDialog = false)
    }

    /**
     * 网络刷新车辆详情
     * @param sn 车辆sn号
     */
    fun refreshVehicleDetail(sn: String?) {
        // Offline calls return at once without a message, and errors are only logged.
        if (!NetworkUtils.isConnected()) return
        launchGo({
            if (sn == null) return@launchGo
            // A null sn or missing detail ends quietly. Otherwise fetchBleFirmware sets the
            // device's firmware version and updateVehicleOwnerVin fills in the vin, and only then
            // is the device published.
            val vehicleItem = repository.getVehicleDetail(sn) ?: return@launchGo
            val deviceBean = fetchBleFirmware(sn, vehicleItem)
            updateVehicleOwnerVin(vehicleItem, deviceBean)
            vehicleDevice.setValueData(deviceBean)
        }, {
            LogUtils.loge(TAG, it.errMsg)
        }, isShowDialog = false)
    }

    /**
     * 读取车辆配置（车辆当前状态）
     * @param sn 车辆sn号
     */
    fun loadVehicleConfig(sn: String?) {
        // Three guards run in order: a non-null sn, a usable vehicle, and a 2000 ms per-sn
        // debounce. Its key differs from syncVehicleConfig's, so a sync and a load for one sn do
        // not block each other.
        if (sn == null) return
        if (!vehicleItem.canUse()) return
        if (!DebouncingUtils.isValid("loadVehicleConfig $sn", 2000)) return// 2秒内同步一次
        launchGo({
            vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
        }, {
            LogUtils.loge(TAG, "loadVehicleConfig " + it.errMsg)
        }, isShowDialog = false)
    }

    /**
     * 设置车状态
     * @param stateCode 状态值
     */
    fun updateConfigState(stateCode: String) {
        if (canNotUse) return
        launchGoForConfigSetting({
            // Writes stateCode under LEAVE_WARNING. On success the whole config is read back from
            // VehicleConfigManager2 rather than patched locally.
            val sn = vehicleItem.getSn()
            val result = VehicleConfigManager2.updateConfig(
                sn = sn,
                configType = SettingBtnConfig.LEAVE_WARNING,
                configValue = stateCode
            )
            if (!result) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                val config = VehicleConfigManager2.getConfig(sn)
                vehicleConfig.setValueData(config)
            }
        })
    }

    /**
     * 绑定车辆
     */
    fun bindVehicle() {
        launchGo({
            // All four inputs are force-unwrapped, so each must be set before binding. The request
            // leaves its other fields null.
            val nameValue = vehicleNameLiveData().value!!
            val snValue = snLiveData().value!!
            val bindCodeValue = bindCodeLiveData().value!!
            val vinValue = vinLiveData().value!!
            val bindReq =
                VehicleBindReqBean(
                    null,
                    bindCodeValue,
                    null,
                    snValue,
                    vinValue,
                    nameValue,
                    null
                )
            val sn = bindReq.sn
            val result = repository.bindVehicle(bindReq)
            // setLoadingView gets the same value on every exit: a failed bind, success and the
            // error path. On success the state and vehicle are refreshed before Add is dispatched
            // and the success message is sent.
            if (!result) {
                setLoadingView(8)
                return@launchGo
            }
            repository.updateVehicleState(sn)
            repository.fetchVehicle(sn)
            VehicleActionDispatcher.dispatch(sn, VehicleAction.Add)
            sendMessage(
                Message(
                    8,
                    R.string.app_addVehicle_msg_bind_success.id2String()
                )
            )
            setLoadingView(8)
        }, {
            setLoadingView(8)
            showErrorResult(R.string.app_addVehicle_bind_error.id2String(it.errMsg))
        }, complete = {
        })
    }

    fun pageProgress() = pageProgress

    fun vipLiveData(): CustomMutableLiveData<Boolean> {
        return showLocation
    }

    fun vehicleDeviceLiveData(): CustomMutableLiveData<VehicleDeviceBean> {
        return vehicleDevice
    }

    fun vinLiveData(): CustomMutableLiveData<String> {
        return vin
    }

    fun vehicleNameLiveData(): CustomMutableLiveData<String> {
        return vehicleName
    }

    fun bindCodeLiveData(): CustomMutableLiveData<String> {
        return bindCode
    }

    fun snLiveData(): CustomMutableLiveData<String> {
        return sn
    }

    fun honda(): MutableLiveData<Boolean> {
        return honda
    }

    /**
     * 显示定位按钮
     */
    fun shouldShowLocationButton(): Boolean {
        // Returns false until a config is loaded. After that, the button needs locationBtnIsOpen
        // and an unexpired VIP, so an open flag with an expired VIP gives false.
        val vehicleConfig = this.vehicleConfig.value ?: return false
        return vehicleConfig.locationBtnIsOpen && !isVipOverValue()
    }

    /**
     * 定位跟踪开启
     */
    fun isLocationTrack(): Boolean {
        val vehicleConfig = this.vehicleConfig.value ?: return false
        return vehicleConfig.locationTrack
    }

    /**
     * 显示定位跟踪
     */
    fun showLocationTrack(): Boolean {
        val vehicleConfig = this.vehicleConfig.value ?: return false
        // Hidden for SAIC VW vehicles under NoKey or the VW SDK, even when the config flag is set.
        return vehicleConfig.showFlagForLocationTrack && !isSaicVwNoKeyOrSdk
    }

    fun hasJwxkCode(): Boolean {
        // Both codes must be non-empty. With no vehicle loaded, both checks see null and the
        // result is false.
        return !vehicleItem.value?.jwxkModelCode.isNullOrEmpty() &&
            !vehicleItem.value?.jwxkScrambledCode.isNullOrEmpty()
    }

    fun bleSwitchEnabled(): MutableLiveData<Boolean> {
        return bleSwitchEnabled
    }

    fun supportsTrunk(): Boolean = vehicleItem.value.supportBluetoothOpenTrunk()


    /**
     * 是车主账户
     */
    fun isValidOwner(): Boolean = vehicleItem.isValidVehicleOwner()

    private suspend fun fetchBleModuleFirmware(
        sn: String,
        vehicleItem: VehicleDetailBean
    ): VehicleDeviceBean {
        val vehicleDeviceBean = fetchDevice(sn)
        val bleFirmwareUpdate: BleFirmwareUpdateBean? = repository.getBleFirmware(
            sn,
            vehicleDeviceBean.getBleFirmwareVersionValue(),
            vehicleDeviceBean.getMainframeVersionDecode()
        )
        bleFirmware.setValueData(bleFirmwareUpdate)
        if (vehicleDeviceBean.bleFirmwareVersionValueIsEmpty() &&
            bleFirmwareUpdate != null && bleFirmwareUpdate.firmwareVersionIsNotEmpty()
        ) {
            vehicleDeviceBean.bleFirmwareVersion = bleFirmwareUpdate.firmwareVersion!!
        }
        // 设备中没有蓝牙固件版本时使用车辆当前固件版本
        if (vehicleDeviceBean.bleFirmwareVersionValueIsEmpty() && vehicleItem.currentFirmwareVersionIsNotEmpty()) {
            vehicleDeviceBean.bleFirmwareVersion = vehicleItem.currentFirmwareVersion!!
        }
        vehicleItem.setNeedUpdateFirmware(bleFirmwareUpdate?.upgrade ?: false)
        repository.updateVehicle(vehicleItem)
        return vehicleDeviceBean
    }

    /**
     * 保存配置
     * @param target 开关状态
     */
    fun saveSetting(target: Boolean) {
        // The sn comes from vehicleDevice, not vehicleItem, so nothing happens until the device is
        // loaded. The work is done by invoking a SaveSettingLambda built for this sn, target and
        // view model.
        if (canNotUse) return
        val sn = vehicleDevice.value?.sn ?: return
        launchGoForConfigSetting({
            SaveSettingLambda(sn, target, this@VehicleSettingViewModel)()
        })
    }


    /**
     * 设置车辆开关状态
     * @param checked 开关状态
     */
    fun setBleSwitch(checked: Boolean) {
        if (canNotUse) return
        launchGoForConfigSetting({
            // Writes the trunk setting as "1" or "0". Only on success is the trunk state copied
            // into the vehicle item, saved, and the config reloaded, so a failed write leaves the
            // local item untouched.
            val result = VehicleConfigManager2.updateConfig(
                sn = vehicleDevice.value?.sn,
                configType = SettingBtnConfig.TRUNK_SETTING,
                configValue = if (checked) "1" else "0"
            )

            if (!result) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                vehicleItem.value.setTrunkSate(checked)
                repository.updateVehicle(vehicleItem.value)
                val sn = vehicleItem.getSn()
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
            }
        })
    }

    fun setBleSwitchOn(checked: Boolean) {
        if (canNotUse) return
        launchGoForConfigSetting({
            // Follows the same write-then-reload pattern as the trunk switch, but for window
            // control and without touching the vehicle item. After the reload it posts true on the
            // event_refresh_config bus key, so observers elsewhere can re-read the config.
            val result = VehicleConfigManager2.updateConfig(
                sn = vehicleDevice.value?.sn,
                configType = SettingBtnConfig.KEY_WINDOW_CONTROL,
                configValue = if (checked) "1" else "0"
            )
            if (!result) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                val sn = vehicleItem.getSn()
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
                LiveEventBus.get("event_refresh_config", Boolean::class.java).post(true)
            }
        })
    }

    fun setBleExtraSwitch(checked: Boolean) {
        if (canNotUse) return
        launchGoForConfigSetting({
            // Identical to setBleSwitchOn except that the config type is air control.
            val result = VehicleConfigManager2.updateConfig(
                sn = vehicleDevice.value?.sn,
                configType = SettingBtnConfig.KEY_AIR_CONTROL,
                configValue = if (checked) "1" else "0"
            )
            if (!result) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                val sn = vehicleItem.getSn()
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
                LiveEventBus.get("event_refresh_config", Boolean::class.java).post(true)
            }
        })
    }

    /**
     * 查询通道状态并跳转通道设置
     * @param sn 车辆sn号
     */
    fun checkAndGo2ChannelSetting(sn: String) {
        // Sends an empty transmission built for sn over BLE. Both the sent and received bytes are
        // logged in hex before the reply is judged.
        launchGo({
            LogUtils.logi(TAG, "checkAndGo2ChannelSetting")
            val builder = TransmissionBuilder()
            val transmission = builder.buildEmptyTransmission(sn)
            val response = VehicleKeyBleHelper.sendTransmission(sn, transmission)
            val data = transmission.data
            LogUtils.logi(
                logTag,
                "checkAndGo2ChannelSetting " + data.toHexString() + "  " + response.toHexString()
            )
            if (builder.isSuccessResponse(response)) {
                // A reply that isSuccessResponse accepts is decoded only when it has exactly 3
                // bytes: a middle byte of 0 reports LOW and 1 reports HIGH, both with true. Any
                // other reply, for example 3 bytes with a middle byte of 2, or a rejected one,
                // sends a failure text with the hex reply and false.
                if (response.size == 3 && response[1] == 0.toByte()) {
                    sendMessage(Message(what = 111, obj = TransformChannel.LOW, boolValue = true))
                } else if (response.size == 3 && response[1] == 1.toByte()) {
                    sendMessage(Message(what = 111, obj = TransformChannel.HIGH, boolValue = true))
                } else {
                    sendMessage(Message(111, "操作失败 " + response.toHexString(), boolValue = false))
                }
            } else {
                sendMessage(Message(111, "操作失败 " + response.toHexString(), boolValue = false))
            }
        })
    }

    fun setFlag(sn: String, toSetValue: Boolean) {
        // Checks run in order and stop at the first failure, each with its own toast: empty sn, no
        // network, a loaded config whose wash-mode show flag is off, then an expired VIP with no
        // live connection. A missing config skips the show-flag check.
        if (sn.isEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error.id2String())
            return
        }
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.app_common_offline))
            return
        }

        val config = vehicleConfig.value
        if (config != null && !config.showFlagForWashMode) {
            showToast(R.string.app_common_msg_error_ota_low)
            return
        }

        if (isVipOverValue() && !sn.isVehicleConnected()) {
            showToast(R.string.app_common_msg_error_need_ble_connected.id2String())
            return
        }
        launchGoForConfigSetting({
            // SetVehicleOptionCoroutine receives sn, the target value and this view model.
            SetVehicleOptionCoroutine(sn, toSetValue, this@VehicleSettingViewModel)
        })
    }

    fun setShowFlagSwitch(sn: String, toSetValue: Boolean) {
        // Uses the same guard chain as setFlag, except that the show flag checked is
        // KEY_LOCK_RING. The work then goes to SetVehicleSwitchRefreshCoroutine.
        if (sn.isEmpty()) {
            showToast(R.string.app_common_try_again_cause_of_error.id2String())
            return
        }
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.app_common_offline))
            return
        }

        val config = vehicleConfig.value
        if (config != null && !config.getShowFlag(SettingBtnConfig.KEY_LOCK_RING)) {
            showToast(R.string.app_common_msg_error_ota_low)
            return
        }

        if (isVipOverValue() && !sn.isVehicleConnected()) {
            showToast(R.string.app_common_msg_error_need_ble_connected.id2String())
            return
        }
        launchGoForConfigSetting({
            SetVehicleSwitchRefreshCoroutine(sn, toSetValue, this@VehicleSettingViewModel)
        })
    }

    fun setConfigSwitch(sn: String, toSetValue: Boolean) {
        // Only the network is checked. There is no sn, usability, show-flag or VIP guard before
        // SendBleSwitchD301Coroutine runs.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.app_common_offline))
            return
        }
        launchGoForConfigSetting({
            SendBleSwitchD301Coroutine(sn, toSetValue, this@VehicleSettingViewModel)
        })
    }

    private suspend fun updateVehicleOwnerVin(
        vehicleItem: VehicleDetailBean,
        deviceBean: VehicleDeviceBean
    ) {
        // Only a device with no vehicle recorded takes the vin, and only when the detail has one;
        // a null vin becomes an empty string. The device is saved here, before
        // refreshVehicleDetail publishes it.
        if (deviceBean.isVehicleEmpty() && vehicleItem.isVinNotEmpty) {
            deviceBean.vehicleIDNO = vehicleItem.vin ?: ""
            repository.saveDevice(deviceBean)
        }
    }

    fun setConfigSwitchWithoutSn(sn: String, toSetValue: Boolean) {
        // Guards only on the network, then passes sn and the target value to
        // SendBleSwitchD30CCoroutine.
        if (!NetworkUtils.isConnected()) {
            showToast(getString(R.string.app_common_offline))
            return
        }
        launchGoForConfigSetting({
            SendBleSwitchD30CCoroutine(sn, toSetValue, this@VehicleSettingViewModel)
        })
    }

    private suspend fun fetchBleFirmware(
        sn: String,
        vehicleItem: VehicleDetailBean
    ): VehicleDeviceBean {
        // The 4G firmware answer is stamped with sn and published before the device is read. A
        // null answer is published as it is.
        val ble4GFirmwareUpdate: Ble4GFirmwareUpdateBean? = repository.getBle4GFirmware(sn)
        if (null != ble4GFirmwareUpdate) {
            ble4GFirmwareUpdate.sn = sn
        }
        ble4GFirmware.setValueData(ble4GFirmwareUpdate)
        val vehicleDeviceBean = fetchDevice(sn)
        // A non-empty current version from that answer overrides the device's BLE firmware
        // version; otherwise the device keeps the version it already had.
        if (ble4GFirmwareUpdate != null && ble4GFirmwareUpdate.currentVersionIsNotEmpty()) {
            vehicleDeviceBean.bleFirmwareVersion = ble4GFirmwareUpdate.currentVersion!!
        }
        // The needs-update flag is true only when an answer exists and its upgrade flag is set.
        // The vehicle is saved with that flag before the device is returned.
        vehicleItem.setNeedUpdateFirmware((ble4GFirmwareUpdate != null) && ble4GFirmwareUpdate.upgrade)
        repository.updateVehicle(vehicleItem)
        return vehicleDeviceBean
    }

    /**
     * 刷新是否存在车辆的全局状态
     */
    private suspend fun updateHasVehicleData() {
        // Counts the stored vehicles after a delete. A count of 0, as after removing the last
        // vehicle, sets the app-wide hasVehicleData to false.
        val count = repository.getVehicleCount()
        App.instance().hasVehicleData.setValueData(count > 0)
    }

    private fun checkVehicleStudy(vehicleStudy: VehicleStudyBean?) {
        val snValue = sn.value
        if (!canNotUse && !snValue.isNullOrEmpty()) {
            BrandConfigs.saveBrandConfig(snValue, vehicleStudy?.type ?: 0)
        }
    }

    /**
     * 根据车辆配置刷新学习入口的显示状态
     */
    fun updateShowLocation(configBean: VehicleSettingConfigBean) {
        // With server config on, the entry needs the KEY_PAIR_TYPES show flag, no VW SDK
        // environment and a vehicle that is not SAIC VW. Otherwise any non-zero study type shows
        // it. Either way a non-owner never sees it, so study type 2 on a non-owner account gives
        // false.
        val show = if (EnvironmentGuard.useServerConfig()) {
            configBean.getShowFlag(SettingBtnConfig.KEY_PAIR_TYPES) && !EnvironmentService.isVwSdk() && !isSaicVw
        } else {
            vehicleItem.getStudyType() != 0
        }
        showLocation.setValueData(show && isValidOwner())
    }

    /**
     * 设置车状态
     * @param stateCode 状态值
     */
    fun updateStateCode(stateCode: String) {
        if (canNotUse) return
        launchGoForConfigSetting({
            val sn = vehicleItem.getSn()
            // Writes stateCode under LOCATION_CONFIG, passing an extra argument of 2 through to
            // updateConfig. On success it reloads the whole config.
            val result = VehicleConfigManager2.updateConfig(sn, SettingBtnConfig.LOCATION_CONFIG, stateCode, 2)
            if (!result) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
            }
        })
    }

    /**
     * 本地读取设备信息，不存在时返回默认设备
     */
    private suspend fun fetchDevice(sn: String): VehicleDeviceBean {
        // When no device is stored, a new bean built from sn and fixed default values is returned.
        // It is not saved here.
        return repository.getVehicleDevice(sn)
            ?: VehicleDeviceBean(sn, -1, "", "--", "00000000")
    }

    fun setVehicleSwitch(sn: String, toSetValue: Boolean) {
        // There are no guards here; SetVehicleSwitchCoroutine gets sn, the target value and this
        // view model.
        launchGoForConfigSetting({
            SetVehicleSwitchCoroutine(sn, toSetValue, this@VehicleSettingViewModel)
        })
    }

    fun setSmartLockSwitch(`switch`: Boolean) {
        launchGoForConfigSetting({
            // Without an sn the coroutine ends with no message. The location-sharing result must
            // be exactly true: false and null both show the failure, and success reloads the
            // config.
            val sn = snLiveData().value ?: return@launchGoForConfigSetting
            val updateResult = RepositoryProvider.locationSharingRepository()
                .updateLocationSharing(sn, `switch`)
            if (updateResult != true) {
                showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
            } else {
                vehicleConfig.setValueData(VehicleConfigManager2.getConfig(sn))
            }
        })
    }

    private fun setDoorLocation(vehicleItem: VehicleDetailBean?) {
        vehicleItem ?: return
        // Counts how many of these five comfort commands the vehicle lists. A list of
        // ["main_driver_heat", "x"] gives 1, so an owner sees the seat and steering wheel row. A
        // null list gives 0 and hides the row, and so does a non-owner account.
        val comfortCommands = arrayOf(
            "main_driver_heat",
            "main_driver_air",
            "minor_driver_heat",
            "minor_driver_air",
            "steering_wheel_heat"
        )
        val transmissionCount =
            vehicleItem.vehicleCtrlCmdList?.count { comfortCommands.contains(it) } ?: 0
        bleSwitchEnabled.setValueData(vehicleItem.isValidVehicleOwner && transmissionCount > 0)
    }
}
