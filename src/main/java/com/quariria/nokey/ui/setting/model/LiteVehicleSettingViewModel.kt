/*
 * Drives a vehicle settings screen. It loads a vehicle's detail, device record and settings
 * config, and writes toggle changes back. loadVehicle is the entry point: it first publishes
 * cached detail and config, then picks a detail source from the SN and network state, stores the
 * resolved SN in snLiveData, fills device info from the network or the local store, and finally
 * reloads config. The toggle setters rely on vehicleItem or that SN, and a successful write
 * re-reads the cached config. Control timings are read over BLE and posted as message 105, and
 * deletion disconnects, removes the vehicle, then notifies listeners.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.environment.EnvironmentService
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.architecture.utils.setValueData
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.toHexString
import com.quariria.android.utils.toLog
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleStudyBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.CommandTrunkActionType
import com.quariria.nokey.command.cmd00D2.BleCommand0D206
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.component.globalListener.VehicleAction
import com.quariria.nokey.component.globalListener.VehicleActionDispatcher
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.checkLocalBleFirmwareVersion
import com.quariria.nokey.network.entity.currentFirmwareVersionIsNotEmpty
import com.quariria.nokey.network.entity.showKeyStudy
import com.quariria.nokey.ui.control.BrandConfigs
import com.quariria.nokey.ui.setting.base.BaseVehicleSettingViewModel
import com.quariria.nokey.ui.setting.controltime.ControlTimeType
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper
import com.quariria.nokey.utils.isVehicleConnected

class LiteVehicleSettingViewModel : BaseVehicleSettingViewModel() {

  private val tag = "LiteVehicleSettingViewModel"
  private val repository: VehicleRepository by lazy {
    RepositoryProvider.keyRepository
  }

  private val snLiveData = CustomMutableLiveData("")
  private val statusLiveData = CustomMutableLiveData("")
  private val messageLiveData = CustomMutableLiveData("")
  private val firmwareUpdateLiveData = CustomMutableLiveData<BleFirmwareUpdateBean?>()
  val deviceLiveData = CustomMutableLiveData<VehicleDeviceBean?>()
  val vehicleNameLiveData = CustomMutableLiveData<String?>()

  /**
   * With no config loaded this falls back to LongClick. Only a trunkControlConfig equal to
   * DoubleClick's value selects DoubleClick, so any other value also means LongClick.
   */
  val trunkActionType: CommandTrunkActionType
    get() {
      val config = vehicleConfig.value ?: return CommandTrunkActionType.LongClick
      val doubleClickedValue = CommandTrunkActionType.DoubleClick.value
      return if (config.trunkControlConfig == doubleClickedValue) {
        CommandTrunkActionType.DoubleClick
      } else {
        CommandTrunkActionType.LongClick
      }
    }

  val hasVin: Boolean
    get() {
      return vehicleItem.hasVin()
    }
  /**
   * Stays false until updateKeyStudyState computes it.
   */
  private val showKeyStudyLiveData = CustomMutableLiveData(false)

  /*无效车辆*/
  private val isUnusable: Boolean
    get() {
      return !vehicleItem.canUse()
    }

  /**
   * Reads the cached config only, so the UI shows the value a toggle write just stored. It does
   * nothing until loadVehicle has set a SN.
   */
  private fun loadLocalVehicleConfig() {
    val sn = snLiveData.value ?: return
    launchGo({
      val localCfg = VehicleConfigManager2.getCachedConfig(sn)
      vehicleConfig.setValueData(localCfg)
    }, {
      LogUtils.logw(
          TAG,
          "loadLocalVehicleConfig ${it.toLog()}"
      )
    }, isShowDialog = false)
  }

  /**
   * Like loadLocalVehicleConfig but uses getConfig instead of the cached read, and is the last
   * step of loadVehicle.
   */
  private fun loadVehicleConfig() {
    val sn = snLiveData.value ?: return
    launchGo({
      val cloudCfg = VehicleConfigManager2.getConfig(sn)
      vehicleConfig.setValueData(cloudCfg)
    }, {
      LogUtils.logw(
          TAG,
          "loadVehicleConfig ${it.toLog()}"
      )
    }, isShowDialog = false)
  }

  /**
   * Quick pre-fill from local data before the slower lookup. A missing detail or config leaves the
   * current values untouched, and a null SN returns without effect.
   */
  private suspend fun loadVehicleInfo(sn: String?) {
    sn ?: return
    val vehicleAllInfo = repository.getLocalVehicleDetail(sn)
    if (null != vehicleAllInfo) {
      vehicleNameLiveData.setValueData(vehicleAllInfo.vehicleName)
      vehicleItem.setValueData(vehicleAllInfo)
    }
    val localCfg = VehicleConfigManager2.getCachedConfig(sn)
    if (null != localCfg) {
      vehicleConfig.setValueData(localCfg)
    }
  }

  fun loadVehicle(snStr: String?) {
    launchGo({
      // A failure in the pre-fill is swallowed so the main lookup below still runs.
      runCatching {
        loadVehicleInfo(snStr)
      }

      // Source order: a null or empty SN gives the default vehicle, a connected network fetches
      // with refresh true, and otherwise the local cache is used. For example, SN "A1" while
      // offline reads the stored detail for "A1".
      val vehicleAllInfo: VehicleDetailBean? = when {
        snStr.isNullOrEmpty() -> {
          // 未指定 SN：读取本地默认车辆详情
          repository.getDefaultVehicleDetail()
        }
        NetworkUtils.isConnected() -> {
          // 有网：刷新获取车辆详情
          repository.fetchVehicleDetail(snStr, true)
        }
        else -> {
          // 无网：读取本地缓存
          repository.getLocalVehicleDetail(snStr)
        }
      }

      // A null result ends the load here, so snLiveData keeps its previous SN and
      // setTrunkActionType still targets that vehicle.
      if (null == vehicleAllInfo) {
        showErrorResult(R.string.app_common_try_again_cause_of_error.id2String())
        return@launchGo
      }

      // A null sn becomes "", which later makes updateKeyStudyState return early.
      val vehicleSn = vehicleAllInfo.sn ?: ""
      snLiveData.setValueData(vehicleSn)

      // 设备信息：有网且不支持远控时走网络拉取，否则直接取本地
      val vehicleDevice: VehicleDeviceBean =
        if (NetworkUtils.isConnected() && !vehicleAllInfo.supportRemote()) {
          // Only when connected and the vehicle does not support remote. The fetched record, with
          // its firmware fields filled in, is saved before it is published.
          fetchVehicleDevice(vehicleSn, vehicleAllInfo).also {
            // 将网络获取的设备信息落库
            repository.saveVehicleDevice(it)
          }
        } else {
          // Offline or remote-capable vehicles use the stored record or the placeholder, and only
          // the firmware version check runs.
          loadLocalVehicleDevice(vehicleSn).also {
            // 固件版本检查
            vehicleAllInfo.checkLocalBleFirmwareVersion(it.bleFirmwareVersion)
          }
        }

      // 统一落地/下发
      vehicleItem.setValueData(vehicleAllInfo)
      // The detail has just been set in vehicleItem, which updateKeyStudyState below reads through
      // isUnusable and showKeyStudy.
      deviceLiveData.setValueData(vehicleDevice)
      vehicleNameLiveData.setValueData(vehicleAllInfo.vehicleName)

      // 电子钥匙显示
      updateKeyStudyState(vehicleAllInfo.vehicleStudy)

      // 有效车主才同步车机配置
      if (vehicleAllInfo.isValidVehicleOwner) {
        // Runs in the same coroutine, so the config reload below starts only after any upload has
        // finished.
        syncVehicleConfig(vehicleSn)
      }
      // Runs for every vehicle, owner or not.
      loadVehicleConfig()
    }, {
      // Only the error message is logged, and no error result is shown to the user.
      LogUtils.logw(TAG, "loadVehicle ${it.errMsg}")
    }, isShowDialog = false)
  }

  /**
   * Updates the app-wide flag, so deleting the last vehicle (count 0) sets it to false.
   */
  private suspend fun refreshHasVehicleData() {
    val vehicleCount = repository.getVehicleCount()
    App.instance().hasVehicleData.setValueData(vehicleCount > 0)
  }

  /**
   * A missing record becomes a placeholder built from the SN and fixed defaults, so callers never
   * get null.
   */
  private suspend fun loadLocalVehicleDevice(sn: String): VehicleDeviceBean {
    return repository.getLocalVehicleDevice(sn) ?: VehicleDeviceBean(sn, -1, "", "--", "00000000")
  }

  /**
   * Starts from the local record and runs the firmware update check with its version values. It
   * fills an empty BLE firmware version and sets needUpdateFirmware, which is false when no bean
   * returns. It also mutates and saves the passed detail, the same object loadVehicle publishes
   * afterwards.
   */
  private suspend fun fetchVehicleDevice(
      sn: String,
      vehicleItem: VehicleDetailBean
  ): VehicleDeviceBean {
    val result = loadLocalVehicleDevice(sn)

    val fwBean = repository.checkFirmwareUpdate(
        sn,
        result.getBleFirmwareVersionValue(),
        result.getMainframeVersionDecode()
    )

    // 传递 ViewModel 的固件更新数据
    firmwareUpdateLiveData.setValueData(fwBean)

    // The update bean's version wins. The detail's current version is used only if the value is
    // still empty after this step.
    if (result.bleFirmwareVersionValueIsEmpty() && null != fwBean && fwBean.firmwareVersionIsNotEmpty()) {
      result.bleFirmwareVersion = fwBean.firmwareVersion!!
    }
    if (result.bleFirmwareVersionValueIsEmpty() && vehicleItem.currentFirmwareVersionIsNotEmpty()) {
      result.bleFirmwareVersion = vehicleItem.currentFirmwareVersion!!
    }

    // 设置标识
    vehicleItem.needUpdateFirmware = fwBean?.upgrade ?: false

    repository.saveVehicleDetail(vehicleItem)

    return result
  }

  /**
   * Returns early for a null SN, for a repeat call on the same SN within 2 seconds, or when BLE is
   * not connected. Otherwise it reads device info over BLE, parses it into a config list and
   * uploads it.
   */
  private suspend fun syncVehicleConfig(sn: String?) {
    sn ?: return
    // The debounce key includes the SN, so two loads of one vehicle 1 s apart sync once, while
    // different vehicles do not block each other.
    if (!DebouncingUtils.isValid("syncVehicleConfig $sn", 2 * 1000L)) {
      return
    }
    if (!sn.isVehicleConnected()) {
      return
    }
    val resData = VehicleKeyBleHelper.requestVehicleDeviceInfo(sn)
    LogUtils.logd(TAG, "Ble requestVehicleDeviceInfo resData = ${resData.toHexString()}")
    val configManager = VehicleConfigManager2
    val resList = configManager.buildConfigMapList(configManager.parseResponse(resData))
    configManager.uploadConfigList(sn, resList)
  }

  /**
   * Writes KEY_TRUNK_LITE as "1" or "0". The call is ignored for an unusable vehicle. Success
   * re-reads the cached config, and failure shows an error without reloading.
   */
  fun setOptionSeven(isClick: Boolean) {
    if (isUnusable) {
      return
    }
    launchGo({
      val sn = vehicleItem.getSn()

      val update = VehicleConfigManager2
          .updateConfig(sn, SettingBtnConfig.KEY_TRUNK_LITE, (if (isClick) "1" else "0"))
      if (update) {
        loadLocalVehicleConfig()
      } else {
        showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
      }
    }, isShowDialog = false)
  }

  /**
   * Same flow as setOptionSeven, applied to KEY_SEARCH.
   */
  fun setOptionEight(isClick: Boolean) {
    if (isUnusable) {
      return
    }
    launchGo({
      val sn = vehicleItem.getSn()
      val update = VehicleConfigManager2
          .updateConfig(sn, SettingBtnConfig.KEY_SEARCH, (if (isClick) "1" else "0"))
      if (update) {
        loadLocalVehicleConfig()
      } else {
        showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
      }
    }, isShowDialog = false)
  }

  /**
   * Reads the lock and unlock times, then one trunk time for LongClick or two for DoubleClick. The
   * reads run one after another, and LinkedHashMap keeps that order for the receiver.
   */
  fun loadControlStates(sn: String) {
    launchGo({
      val map = LinkedHashMap<String, Byte>()
      map[ControlTimeType.LOCK.key] = loadTimeFromBle(sn, ControlTimeType.LOCK)
      map[ControlTimeType.UNLOCK.key] = loadTimeFromBle(sn, ControlTimeType.UNLOCK)
      if (trunkActionType != CommandTrunkActionType.DoubleClick) {
        map[ControlTimeType.TRUCK.key] = loadTimeFromBle(sn, ControlTimeType.TRUCK)
      } else {
        map[ControlTimeType.TRUCK_1.key] = loadTimeFromBle(sn, ControlTimeType.TRUCK_1)
        map[ControlTimeType.TRUCK_2.key] = loadTimeFromBle(sn, ControlTimeType.TRUCK_2)
      }

      // Success is reported even when single reads failed, because loadTimeFromBle turns those
      // into 0.
      sendMessage(
          Message(
              105,
              obj = map,
              bool = true
          )
      )
    }, {
      // The error path uses the same code 105 with bool false, so the receiver tells the two apart
      // by bool.
      sendMessage(
          Message(
              105,
              msg = R.string.app_common_msg_error_handle_fail.id2String(),
              bool = false
          )
      )
    })
  }

  /**
   * Skips unusable vehicles and an empty SN. It stores the brand config with the study type, or 0
   * when there is no study. The entry is shown only if showKeyStudy holds and the study is null or
   * its type is not 0: type 0 hides it, and null leaves it to showKeyStudy.
   */
  private fun updateKeyStudyState(vehicleStudy: VehicleStudyBean?) {
    if (isUnusable || snLiveData.value.isNullOrEmpty()) {
      return
    }
    // VehicleStudyBean type 非 0 时才显示
    BrandConfigs.saveBrandConfig(snLiveData.value ?: "", vehicleStudy?.type ?: 0)
    showKeyStudyLiveData.setValueData(
        vehicleItem.value.showKeyStudy() && (vehicleStudy == null || vehicleStudy.type != 0)
    )
  }

  /**
   * Same flow as setOptionSeven, applied to KEY_LOCK_CLOSE_WINDOW.
   */
  fun setOptionNine(isClick: Boolean) {
    if (isUnusable) {
      return
    }
    launchGo({
      val sn = vehicleItem.getSn()
      val update = VehicleConfigManager2
          .updateConfig(sn, SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW, (if (isClick) "1" else "0"))
      if (update) {
        loadLocalVehicleConfig()
      } else {
        showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
      }
    }, isShowDialog = false)
  }

  /**
   * The index is taken from the type. A failed command is logged and yields 0.
   */
  private suspend fun loadTimeFromBle(sn: String, type: ControlTimeType): Byte {
    val command = BleCommand0D206(sn, type.index)
    val result = BleCommandSender().sendCommand(command)
    LogUtils.logi(tag, "loadTimeFromBle $sn ${type.label} ${result.isSuccess} ${result.getOrNull()}")
    return result.getOrNull() ?: 0
  }


  /**
   * Takes the SN from snLiveData rather than vehicleItem and has no isUnusable check. The cached
   * config is reloaded even after a failed write, so the shown choice matches what is stored.
   */
  fun setTrunkActionType(actionType: CommandTrunkActionType) {
    val sn = snLiveData.value ?: return
    launchGo({
      val update = VehicleConfigManager2
          .updateConfig(sn, 13, actionType.value.toString())
      if (!update) {
        showErrorResult(R.string.app_common_msg_error_handle_fail.id2String())
      }
      loadLocalVehicleConfig()
    })
  }

  /**
   * Disconnects right away and reads the MAC before removal. Bond removal, the success message,
   * the flag refresh and the delete dispatch happen only when removeVehicle returns true, and a
   * false result shows nothing.
   */
  fun deleteVehicle(sn: String) {
    XKeyApiWrapper.BleKey.disconnectVehicle(sn)
    val mac = vehicleItem.getMacAddress()
    launchGo({
      val success = repository.removeVehicle(sn)
      if (success) {
        VehicleKeyBleHelper.removeBond(EnvironmentService.appContext, mac)
        showInfoResult(R.string.app_common_delete_success.id2String(), 3, sn)
        refreshHasVehicleData()
        VehicleActionDispatcher.onVehicleAction(sn, VehicleAction.Delete)
      }
    }, {
      showErrorResult("车辆删除失败", it)
    })
  }
}
