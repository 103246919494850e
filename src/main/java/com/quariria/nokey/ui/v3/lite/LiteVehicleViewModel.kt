/*
 * Backs the Lite key home screen. It reads the current vehicle through vehicleLiveData, loads
 * settings, share statistics and firmware info into LiveData, and turns page actions into
 * connection, delete and control calls. Everything keys off vehicleSn, and most methods return
 * early when it is empty. loadWithCallback fills the data LiveData in one coroutine and runs its
 * callback when done, and initVehicle, reloadVehicle and onSnUpdated all lead there. Commands go
 * through launchCommand, which reports any failure as message 108. Device events for this vehicle
 * are handed to EventDispatchAction on the UI side.
 */
package com.quariria.nokey.ui.v3.lite

import androidx.lifecycle.MutableLiveData
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.command.cmd0040.CommandTrunkActionType
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.network.entity.isLiteGeneratedKey
import com.quariria.nokey.network.entity.response.LiteOTAFirmwareUpdateRes
import com.quariria.nokey.network.entity.response.ShareStatisticsBean
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.v2.control.livedata.LiteBleModelStatusLiveData
import com.quariria.nokey.ui.v2.control.livedata.LiteCommandEnableLiveData
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager

/**
 * Lite 钥匙车辆首页：车辆数据、车辆设置、固件升级信息，以及闭锁/解锁/后备箱/寻车/关窗指令。
 * 指令的具体执行见同目录下的 LockCommand、UnlockCommand 等。
 */
class LiteVehicleViewModel : AppViewModel() {

    /**
     * Built on first use, so the provider exists only once data is loaded or deleted.
     */
    private val repository by lazy { AppDataProviderLambda() }

    /** 当前车辆（读取 App 的当前车辆） */
    val vehicleLiveData = VehicleItemLiveData()

    /** 车辆设置（车端配置） */
    val vehicleSettingConfigLiveData = MutableLiveData<VehicleSettingConfigBean?>()

    /** Lite 固件升级信息 */
    val otaFirmwareLiveData = MutableLiveData<LiteOTAFirmwareUpdateRes?>()

    /** 分享统计 */
    val shareStatisticsLiveData = MutableLiveData<ShareStatisticsBean?>()

    /** 车控按钮是否可用 */
    val commandEnableLiveData = LiteCommandEnableLiveData()

    /** 会员续费按钮是否显示 */
    val renewShowLiveData = RenewShowLiveData()

    /** 智能解锁冻结状态（true 为冻结） */
    val smartLockLiveData: CustomMutableLiveData<Any?> by lazy { CustomMutableLiveData<Any?>() }

    val bleModelStatusLiveData by lazy { LiteBleModelStatusLiveData(this) }

    /** 首页功能入口需要刷新时发出新值 */
    val homeModeLiveData by lazy { LiteHomeModeLiveData(this) }

    /** 连接、指令事件的全局监听 */
    val globalEventListener: Observer2 = object : Observer2() {
        override fun getKey(): String = "LiteVehicleViewModel"

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Events for other vehicles are skipped, and false is returned whether or not the
            // event matched.
            if (event.deviceSn != vehicleSn) return false
            // Each matching event gets a new EventDispatchAction bound to this view model.
            runOnUI { EventDispatchAction(event, this@LiteVehicleViewModel).dispatchEvent() }
            return false
        }
    }

    val vehicleSn: String
        get() = vehicleLiveData.getSn()

    val bizType: Int
        get() = vehicleLiveData.getValue()?.bizType ?: 0

    fun getVehicleMacAddress(): String = vehicleLiveData.getMacAddress()

    fun isVipOver(): Boolean = vehicleLiveData.isVipOver()

    /** 钥匙是否已由 App 生成（Lite 钥匙） */
    fun isLiteGeneratedKey(): Boolean = vehicleLiveData.getValue()?.isLiteGeneratedKey() == true

    /**
     * Same result as isLiteGeneratedKey.
     */
    fun isKeyGenerated(): Boolean = isLiteGeneratedKey()

    /** 后备箱按键方式，取车辆设置中的配置（默认长按） */
    fun trunkActionType(): CommandTrunkActionType {
        // With no settings loaded, long press is used.
        val config = vehicleSettingConfigLiveData.value ?: return CommandTrunkActionType.LongClick
        // Only a config equal to DoubleClick's value picks double click, and any other value falls
        // back to long press.
        return if (config.trunkControlConfig == CommandTrunkActionType.DoubleClick.value) {
            CommandTrunkActionType.DoubleClick
        } else {
            CommandTrunkActionType.LongClick
        }
    }

    // ---------------------------------------------------------------- 在线状态

    /**
     * 手机蓝牙开关变化：关闭时车辆即离线；[reconnect] 为 true 时蓝牙开启后立即重连
     */
    fun setOnlineState(bleEnable: Boolean?, reconnect: Boolean = true) {
        val sn = vehicleSn
        // Without a current serial, the online state is left alone.
        if (sn.isEmpty()) return
        // null counts as off, so anything but true marks the vehicle offline.
        if (bleEnable != true) {
            VehicleConnectionManager.instance.setBleOnlineState(sn, UnityOnLineState.offline())
        } else if (reconnect) {
            // A reconnect is scheduled only when Bluetooth is on and reconnect is true. Otherwise
            // nothing happens.
            BleReconnectManager.scheduleReconnect(true)
        }
    }

    fun markOffline() {
        val sn = vehicleSn
        if (sn.isEmpty()) return
        VehicleConnectionManager.instance.setBleOnlineState(sn, UnityOnLineState.offline())
    }

    /** 连接当前车辆的蓝牙 */
    fun startConnectBle() {
        val vehicle = vehicleLiveData.getValue() ?: return
        // Connecting needs both the serial and the MAC address, so the call does nothing without
        // either one.
        if (vehicle.sn.isEmpty() || vehicle.macAddress.isEmpty()) return
        BleReconnectManager.connectVehicle(vehicle.sn, vehicle.macAddress)
    }

    // ---------------------------------------------------------------- 数据

    fun initVehicle() {
        reloadVehicle()
    }

    fun onSnUpdated(sn: String) {
        // An empty serial is ignored, so the current vehicle and its data stay as they are.
        if (sn.isEmpty()) return
        VehicleConnectionManager.instance.setCurrentSn(sn)
        reloadVehicle()
    }

    fun switchVehicle(sn: String) {
        onSnUpdated(sn)
    }

    /** 重新读取当前车辆的设置、分享统计与固件升级信息 */
    fun reloadVehicle() {
        loadWithCallback(null)
    }

    fun loadWithCallback(callback: (() -> Unit)?) {
        val sn = vehicleSn
        if (sn.isEmpty()) {
            // The callback still runs when there is no vehicle, so a caller always hears back.
            callback?.invoke()
            return
        }
        launchGo({
            // Fetches run in order in one block, so an exception in one skips the rest and goes to
            // the error handler.
            vehicleSettingConfigLiveData.setValueData(VehicleConfigManager2.getConfig(sn))
            // Share statistics are fetched only for the owner. For anyone else the previous value
            // stays.
            if (vehicleLiveData.isVehicleOwner()) {
                shareStatisticsLiveData.setValueData(repository.getShareStatistics(sn))
            }
            otaFirmwareLiveData.setValueData(repository.fetchLiteOtaFirmwareUpdate(sn))
        }, {
            LogUtils.loge(TAG, "loadWithCallback ${it.errMsg}")
        }, {
            // The third block runs after the load ends, so the callback fires whether or not the
            // load failed.
            callback?.invoke()
        }, isShowDialog = false)
    }

    /** 删除（隐藏）当前车辆，结果以消息 73 通知页面 */
    fun deleteVehicle() {
        val sn = vehicleSn
        if (sn.isEmpty()) return
        launchGo({
            repository.deleteVehicle(sn)
            // Message 73 is sent only after deleteVehicle returns without throwing.
            sendMessage(Message(73, bool = true))
        })
    }

    /** 首页功能入口，页面按 resourceId 区分点击动作 */
    fun buildHomeEntries(): List<LiteHomeModeItem> {
        val entries = ArrayList<LiteHomeModeItem>()
        // The connect entry shows only when there is a vehicle and the app's Bluetooth state is
        // not online. A null state counts as not online.
        if (!vehicleSn.isEmpty() && App.instance().bleOnlineState.value?.online() != true) {
            entries.add(LiteHomeModeItem(R.drawable.icon_ble_black_24, "连接蓝牙"))
        }
        if (vehicleLiveData.isVehicleOwner()) {
            val count = shareStatisticsLiveData.value?.usingAmount ?: 0
            // Example: usingAmount 3 shows "3", while 0 or missing statistics show no count.
            entries.add(LiteHomeModeItem(R.drawable.icon_share_black_24, "分享钥匙", if (count > 0) "$count" else ""))
        }
        // Settings and help are always added last, so the list holds two to four entries.
        entries.add(LiteHomeModeItem(R.drawable.icon_setting_black_24, "车辆设置"))
        entries.add(LiteHomeModeItem(R.drawable.icon_help_black_24, "使用帮助"))
        return entries
    }

    // ---------------------------------------------------------------- 智能解锁

    /** 智能解锁开启时先尝试关闭，再执行 [block] */
    fun checkAutoLockThen(block: () -> Unit) {
        val sn = vehicleSn
        // block runs at once unless smart unlock is known to be on, so both null and false skip
        // the close.
        if (sn.isEmpty() || smartLockLiveData.value != true) {
            block()
            return
        }
        launchGo({
            // block is passed as complete, so it runs after the close attempt.
            SmartLockCloser(sn, this@LiteVehicleViewModel)()
        }, complete = {
            block()
        }, isShowDialog = false)
    }

    fun tryCloseSmartLock() {
        val sn = vehicleSn
        if (sn.isEmpty()) return
        // Unlike checkAutoLockThen, this does not check smartLockLiveData first.
        launchGo({ SmartLockCloser(sn, this@LiteVehicleViewModel)() }, isShowDialog = false)
    }

    // ---------------------------------------------------------------- 车控指令

    fun sendLockCommand(sn: String) {
        // Each command object is built per call from the serial passed in, not from vehicleSn.
        launchCommand { LockCommand(sn, this@LiteVehicleViewModel)() }
    }

    fun sendUnlockCommand(sn: String) {
        launchCommand { UnlockCommand(sn, this@LiteVehicleViewModel)() }
    }

    fun sendTrunkCommand(sn: String) {
        launchCommand { OpenTrunkCommand(sn, this@LiteVehicleViewModel)() }
    }

    fun sendSearchCommand(sn: String) {
        launchCommand { SearchCommand(sn, this@LiteVehicleViewModel)() }
    }

    fun sendCloseWindowCommand(sn: String) {
        launchCommand { CloseWindowCommand(sn, this@LiteVehicleViewModel)() }
    }

    /** 指令异常以失败结果（消息 108）通知页面 */
    private fun launchCommand(block: suspend () -> Unit) {
        // Any error thrown by a command becomes a failed message 108 for the page.
        launchWithError({ block() }) {
            LogUtils.loge(TAG, "command failed ${it.errMsg}")
            sendMessage(Message(msgType = 108, isSuccess = false))
        }
    }

    // ---------------------------------------------------------------- 事件

    fun handleConnectEvent(event: ConnectEvent) {
        when (event.stage) {
            // A new connection reloads settings, statistics and firmware info.
            ConnectStage.CONNECT_SUCCESS -> reloadVehicle()
            ConnectStage.ACITVE_DISCONNECT, ConnectStage.LEAVE_AWAY, ConnectStage.CONNECT_FAILURE -> {
                // A disconnect, a leave or a failed connection clears the smart unlock state to
                // null, so checkAutoLockThen no longer treats it as on.
                smartLockLiveData.setValueData(null)
            }
            else -> {}
        }
    }

    fun handleCommandEvent(event: CommandEvent) {
        // Command events are only logged here.
        LogUtils.logd(TAG, "handleCommandEvent ${event.stage}")
    }
}
