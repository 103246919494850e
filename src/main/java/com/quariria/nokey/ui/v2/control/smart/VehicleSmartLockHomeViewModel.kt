/*
 * Backs the smart-lock home screen. It exposes the vehicle's smart-lock state byte, its setting
 * config and a range string as live data. It writes new settings either over Bluetooth or through
 * the config service. Reads publish the cached config first, then refresh it from the config
 * service or from a Bluetooth device-info reply. Each setter follows the same path: when the
 * vehicle is not connected, it sends the config update remotely. Otherwise it sends a Bluetooth
 * command first and reports the config only after that command succeeds.
 */
package com.quariria.nokey.ui.v2.control.smart

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.architecture.utils.setValueData
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokey.R
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.command.BleCommand0032
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.CommandAction
import com.quariria.nokey.command.cmd00D3.BleCommand00D309
import com.quariria.nokey.command.cmd00D3.BleCommand00D30B
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.network.entity.RangeResultBean
import com.quariria.nokey.network.entity.getShowFlag
import com.quariria.nokey.network.entity.isSmartLockPESupport
import com.quariria.nokey.ui.control.SmartLockStates
import com.quariria.nokey.ui.setting.base.BaseVehicleConfigSettingViewModel
import com.quariria.nokey.ui.v2.control.bean.KeyVersion
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.v2.control.smart2.QuestionItem
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.EnvironmentGuard
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.experimental.or

class VehicleSmartLockHomeViewModel : BaseVehicleConfigSettingViewModel() {
    /**
     * Smart-lock bit code shown on screen. shouldShowNoticeTip treats 0 as off, and 0 is also the
     * fallback when a config has no newSmartLockState.
     */
    val smartLockState: CustomMutableLiveData<Byte> = CustomMutableLiveData()
    val rawData: ByteArray = ByteArray(5)

    val vehicleItem: VehicleItemLiveData = VehicleItemLiveData()

    /**
     * Latest vehicle setting config. The show-flag checks below return false while it is null.
     */
    val settingConfig: CustomMutableLiveData<VehicleSettingConfigBean> = CustomMutableLiveData()
    /**
     * Range text parsed from the Bluetooth range reply. It is set only when a reply bean comes
     * back.
     */
    val rangeData: MutableLiveData<String> = MutableLiveData()

    fun isDoorHandleModeShown(): Boolean {
        return settingConfig.value?.showFlagForDoorHandleMode == true
    }

    fun isNewSmartLockShown(): Boolean {
        return settingConfig.value?.showFlagForNewSmartLock == true
    }

    fun isSmartLockPESupported(): Boolean {
        return settingConfig.value?.isSmartLockPESupport() == true
    }

    fun isLoveKeyVehicle(): Boolean {
        return vehicleItem.isLoveKey()
    }

    fun shouldShowNoticeTip(): Boolean {
        // A zero state hides the tip. Otherwise the tip is hidden only when Bluetooth is ready and
        // the vehicle's MAC is bonded, so a bonded vehicle still shows it while Bluetooth is not
        // ready.
        if (smartLockState.value == 0.toByte()) return false
        if (BleReconnectManager.isBleReady()) {
            if (VehicleKeyBleHelper.isBonded(EnvironmentService.getAppContext(), vehicleItem.getMacAddress())) {
                return false
            }
        }
        return true
    }

    fun isOwner(): Boolean {
        return vehicleItem.isVehicleOwner()
    }

    fun getQuestionList(): List<QuestionItem> {
        // A null state yields no questions. The when branches are checked in order, so a code that
        // passes the PE check gets an empty list even if it would also match the full-lock or
        // mixed checks.
        val stateCode = (smartLockState.value ?: return emptyList())
        return when {
            SmartLockStates.isPeState(stateCode) -> {
                emptyList()
            }

            SmartLockStates.isFullLockSet(stateCode) -> {
                // Full-lock state gets four help entries only when the question list is enabled.
                // Each entry pairs a string resource with its help URL.
                if (EnvironmentGuard.isQuestionListEnabled()) {
                    mutableListOf(
                        QuestionItem(
                            id2String(R.string.app_smartLock_question0),
                            Constant.URL.intelligentUnlockingUrl
                        ),
                        QuestionItem(
                            id2String(R.string.app_smartLock_question1),
                            Constant.URL.smartQ1()
                        ),
                        QuestionItem(
                            id2String(R.string.app_smartLock_question2),
                            Constant.URL.smartQ2()
                        ),
                        QuestionItem(
                            id2String(R.string.app_smartLock_question3),
                            Constant.URL.smartQ3()
                        ),
                    )
                } else {
                    emptyList()
                }
            }

            SmartLockStates.isMixedState(stateCode) -> {
                // Mixed state shows only the question2 entry, and only when the question list is
                // enabled.
                if (EnvironmentGuard.isQuestionListEnabled()) {
                    mutableListOf(
                        QuestionItem(
                            id2String(R.string.app_smartLock_question2),
                            Constant.URL.smartQ2()
                        ),
                    )
                } else {
                    emptyList()
                }
            }

            else -> {
                emptyList()
            }
        }
    }

    private suspend fun loadRangeDataFromBle(sn: String?) {
        // Returns silently when there is no serial or no Bluetooth link to that vehicle.
        sn ?: return
        if (!sn.isVehicleConnected()) return

        val command = BleCommand0032(sn)

        val commandSender = BleCommandSender()
        // A failed send gives null and leaves rangeData unchanged. Exceptions thrown here reach
        // the runCatching in requestVehicleDeviceInfo.
        val bean = commandSender.sendCommand(command).getOrNull() as RangeResultBean?
        LogUtils.logi(TAG, "loadRangeDataFromBle ${bean?.parseDataToShow()}")
        bean?.let {
            rangeData.setValueData(it.parseDataToShow2())
        }
    }

    fun requestVehicleDeviceInfo(sn: String?) {
        sn ?: return
        // Calls for the same serial within 1000 ms of the last accepted one are dropped, because
        // the debounce key includes the serial.
        if (!DebouncingUtils.isValid("requestVehicleDeviceInfo $sn", 1000)) return
        launchGoForConfigSetting({
            // The cached config is published first, so the screen has values before the remote or
            // Bluetooth read finishes.
            val cachedConfig = VehicleConfigManager2.getCachedConfig(sn)
            val state = (cachedConfig?.newSmartLockState ?: 0).toByte()
            smartLockState.setValueData(state)
            settingConfig.setValueData(cachedConfig)
            // && binds tighter than ||. An owner always qualifies, while a love-key user qualifies
            // only when the cached config shows the new smart lock.
            val isSnSupported = vehicleItem.isVehicleOwner() || vehicleItem.isLoveKey() && cachedConfig?.showFlagForNewSmartLock == true
            // Unsupported or unconnected: fetch the config through getConfig and overwrite both
            // the config and the state published from cache.
            if (!isSnSupported || !sn.isVehicleConnected()) {
                val config = VehicleConfigManager2.getConfig(sn)
                settingConfig.setValueData(config)
                LogUtils.logd(TAG, "requestVehicleDeviceInfo=${config?.newSmartLockState}")
                smartLockState.setValueData(
                    (config?.newSmartLockState ?: 0).toByte(),
                )
            } else {
                // Connected and supported: ask the vehicle over Bluetooth, and derive both the
                // config and the state from the same reply.
                val resData = VehicleKeyBleHelper.requestVehicleDeviceInfo(sn)
                LogUtils.logd(TAG, "Ble requestVehicleDeviceInfo resData = ${resData.toHexString()}")
                // A parse or upload failure is only logged, so the state below is still taken from
                // the raw reply.
                runCatching {
                    updateConfigFromResData(resData)
                }.onFailure {
                    LogUtils.logw("TAG", "runCatchingAndLog", it)
                }
                smartLockState.setValueData(SmartLockStates.parseSmartLockSwitch(resData))
            }

            // Range loading runs after either branch. Its failure is logged without touching the
            // state already published.
            runCatching {
                loadRangeDataFromBle(sn)
            }.onFailure {
                LogUtils.logw("TAG", "runCatchingAndLog", it)
            }
        }, isShowDialog = false)
    }

    fun loadLocalSmartLockState(sn: String?) {
        sn ?: return
        // Reads the bits stored by saveLockBits in setSmartLockState, without any network or
        // Bluetooth access.
        val state = SmartLockStates.loadLockBits(sn)
        smartLockState.setValueData(state)

        LogUtils.logd(TAG, "loadLocalSmartLockState ${smartLockState.value}")
    }

    fun loadVehicleDetail(sn: String?, showLoading: Boolean = false) {
        sn ?: return
        // Fills vehicleItem, which the owner, love-key, biz type and VIP checks in this class
        // read.
        launchGo(
            block = {
                val preDetailBean = RepositoryProvider.keyRepository.getVehicleDetail(sn)
                vehicleItem.setValue(preDetailBean)
            },
            isShowDialog = showLoading
        )
    }

    private suspend fun loadSmartLockConfig(sn: String?) {
        sn ?: return
        // Used after a door-handle change to republish the cached config and the smart-lock state
        // derived from it.
        val config = VehicleConfigManager2.getCachedConfig(sn)
        smartLockState.setValueData((config?.newSmartLockState ?: 0).toByte())
        settingConfig.setValueData(config)
    }

    private suspend fun checkRemoteSupport(sn: String): Boolean {
        val vehicleDetail = RepositoryProvider.keyRepository.getVehicleDetail(sn)
        // Remote setting needs supportRemote true and isVipOver exactly false. A missing detail or
        // a null VIP flag counts as unsupported.
        return vehicleDetail?.supportRemote() == true && vehicleDetail.isVipOver() == false
    }

    fun computeStateCode(lockState: Boolean, unLockState: Boolean): Byte {
        // ORs one code for the lock bit and one for the unlock bit into a zero byte. For example,
        // lockState true and unLockState false gives lockState.openCode or unlockState.closeCode.
        var stateCode: Byte = 0
        stateCode = stateCode or if (lockState) SmartLockStates.lockState.openCode
        else SmartLockStates.lockState.closeCode
        stateCode = stateCode or if (unLockState) SmartLockStates.unlockState.openCode
        else SmartLockStates.unlockState.closeCode
        return stateCode
    }

    fun getVehicleBizType(): Int {
        // Defaults to the PRO type while vehicle detail is not loaded. That default makes
        // setSmartLockState use the non-Lite Bluetooth call.
        return vehicleItem.getValue()?.bizType ?: KeyVersion.PRO.type
    }

    fun setSmartLockState(sn: String?, stateCode: Byte) {
        launchGoForConfigSetting({
            // An empty or null serial ends the job silently, with no error shown.
            if (sn.isNullOrEmpty()) {
                return@launchGoForConfigSetting
            }
            // Starts with the generic failure text. Only the offline path without remote support
            // swaps in the need-Bluetooth text.
            var errorMsg = id2String(R.string.app_common_msg_error_handle_fail)
            var isSuccess = false

            if (!sn.isVehicleConnected()) {
                // Offline: the config goes straight to the service when the vehicle supports
                // remote. The call passes the extra argument 2, as every offline update in this
                // class does.
                val isSupportRemote = checkRemoteSupport(sn)
                LogUtils.logd(TAG, "setSmartUnlock isSupportRemote: $isSupportRemote")
                if (isSupportRemote) {
                    // 配置项类型 0x0C
                    isSuccess = VehicleConfigManager2.updateConfig(
                        sn,
                        SettingBtnConfig.SMART2_CONFIG,
                        stateCode.toString(),
                        2
                    )
                } else {
                    errorMsg = id2String(R.string.app_common_msg_error_need_ble_connected)
                }
            } else {
                // Connected: only the Lite biz type uses the Lite call, and every other type uses
                // the standard one. The config is reported only after the Bluetooth write
                // succeeds, so a failed write skips the service update.
                val bleResult: Boolean = if (getVehicleBizType() != KeyVersion.Lite.type) {
                    VehicleKeyBleHelper.setSmartLockState(sn, stateCode)
                } else {
                    VehicleKeyBleHelper.setSmartLockStateLite(sn, stateCode)
                }
                LogUtils.logd(
                    TAG,
                    "Ble setSmartLockState2 stateCode = ${stateCode.toHexString()} blueResult = $bleResult"
                )
                if (bleResult) {
                    isSuccess = VehicleConfigManager2.updateConfig(
                        sn,
                        SettingBtnConfig.SMART2_CONFIG,
                        stateCode.toString(),
                    )
                }
            }

            LogUtils.logd(TAG, "net setConfigToServer result = $isSuccess")
            // On success the code is saved locally and published. On failure the published state
            // stays as it was.
            if (isSuccess) {
                SmartLockStates.saveLockBits(sn, stateCode)
                smartLockState.setValueData(stateCode)
            } else {
                showErrorResult(errorMsg)
            }
        }, isShowDialog = true)
    }

    fun setSmartLockStateWithCallback(
        sn: String?,
        stateCode: Byte,
        callback: ((Boolean) -> Unit)? = null
    ) {
        sn ?: return
        val act: CommandAction =
            if (stateCode == CommandAction.OPEN.value) {
                CommandAction.OPEN
            } else {
                CommandAction.CLOSE
            }

        launchGoForConfigSetting({
            var isSuccess = false

            // 配置项类型 0x10
            if (!sn.isVehicleConnected()) {
                // The door-handle setting is sent as "1" for open and "0" for close on both paths.
                val value = if (act == CommandAction.OPEN) "1" else "0"
                isSuccess = VehicleConfigManager2.updateConfig(
                    sn,
                    SettingBtnConfig.KEY_DOOR_HANDLE,
                    value,
                    2
                )
            } else {
                val command = BleCommand00D309(sn, act)
                // A send failure or any result other than true counts as failure, and the config
                // update is then skipped.
                isSuccess = BleCommandSender().sendCommand(command).getOrNull() == true
                if (isSuccess) {
                    val value = if (act == CommandAction.OPEN) "1" else "0"
                    isSuccess = VehicleConfigManager2.updateConfig(
                        sn,
                        SettingBtnConfig.KEY_DOOR_HANDLE,
                        value,
                    )
                }
            }

            if (!isSuccess) {
                val msg = id2String(R.string.app_common_msg_error_handle_fail)
                showErrorResult(msg)
            } else {
                //  上报后更新发一个消息发出去，通知刷新
                loadSmartLockConfig(sn)
                // After the cached config and state are republished, listeners of
                // event_refresh_config are told to reload.
                LiveEventBus.get("event_refresh_config", Boolean::class.java)
                        .post(true)
            }

            // The callback runs on both success and failure, after the error message or the
            // refresh.
            callback?.invoke(isSuccess)
        })
    }

    /**
     * Parses the Bluetooth reply into config entries and uploads them under the serial from
     * vehicleItem, then republishes the fetched config. If vehicle detail has no serial, it
     * returns after parsing and nothing is uploaded.
     */
    private suspend fun updateConfigFromResData(resData: ByteArray) {
        val respList = VehicleConfigManager2.parseResponse(resData)
        val configList = VehicleConfigManager2.buildConfigMapList(respList)
        val sn = vehicleItem.getValue()?.sn ?: return
        VehicleConfigManager2.uploadConfigList(sn, configList)
        val config = VehicleConfigManager2.getConfig(sn)
        settingConfig.setValueData(config)
    }

    /**
     * 智能解锁
     * @param sn String
     * @param toSetValue Boolean
     */
    fun setSmartUnlock(sn: String, toSetValue: Boolean) {
        // The guards run in order, and each one only shows a toast and returns before any work
        // starts.
        if (sn.isEmpty()) {
            showToast(id2String(R.string.app_common_try_again_cause_of_error))
            return
        }
        // Checks the connection manager's general capability, which is separate from the
        // per-serial Bluetooth check used further down.
        if (!VehicleConnectionManager.instance.getConnectedCapability2().isConnected()) {
            showToast(getString(R.string.app_common_offline))
            return
        }
        // Blocks only when the flag is explicitly false. A null config or a null flag lets the
        // call through.
        if (settingConfig.value?.getShowFlag(SettingBtnConfig.KEY_LOCK_RING) == false) {
            // ota版本低
            showToast(R.string.app_common_msg_error_ota_low)
            return
        }
        // When isVipOver is true, the change is allowed only with a Bluetooth link to this
        // vehicle.
        if (vehicleItem.getValue()?.isVipOver() == true && !sn.isVehicleConnected()) {
            showToast(id2String(R.string.app_common_msg_error_need_ble_connected))
            return
        }

        launchGoForConfigSetting({
            var isSuccess = false

            // 配置项类型 0x18
            val value = if (toSetValue) "1" else "0"
            // Same split as the door-handle setter. When not connected, it sends a remote update
            // with argument 2; otherwise it sends the Bluetooth command, then reports the config.
            if (!sn.isVehicleConnected()) {
                isSuccess = VehicleConfigManager2.updateConfig(
                    sn,
                    SettingBtnConfig.KEY_LOCK_RING,
                    value,
                    2
                )
            } else {
                BleCommand00D30B(
                    sn,
                    if (toSetValue) CommandAction.OPEN else CommandAction.CLOSE
                ).let {
                    isSuccess =
                        BleCommandSender().sendCommand(it).getOrNull() == true
                    if (isSuccess) {
                        isSuccess = VehicleConfigManager2.updateConfig(
                            sn,
                            SettingBtnConfig.KEY_LOCK_RING,
                            value,
                        )
                    }
                }
            }

            if (!isSuccess) {
                showErrorResult(id2String(R.string.app_common_msg_error_handle_fail))
            } else {
                //  上报后更新发一个消息发出去，通知刷新
                settingConfig.setValueData(
                    VehicleConfigManager2.getCachedConfig(sn)
                )
                // Only the cached config is republished before the refresh event. The door-handle
                // setter, through loadSmartLockConfig, also republishes the state.
                LiveEventBus.get("event_refresh_config", Boolean::class.java)
                    .post(true)
            }
        })
    }

    // 空实现
    fun refresh() {}
}
