/*
 * A singleton Observer2, registered under the key global_page, that reacts to device events.
 * handleEvent routes connect, condition and command events to their handlers by type and then
 * takes its return value from Observer2. A successful connection saves the reported vehicle device
 * through a lazily resolved repository. A successful command triggers a DiTing report of the last
 * event result, and condition events are only logged.
 */
package com.quariria.nokey.component

import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.command.CommandStage
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.launchSafely
import kotlinx.coroutines.GlobalScope

object GlobalVehicleEventListener : Observer2() {

    private object DataRepositoryProvider : () -> VehicleRepository {
        override fun invoke(): VehicleRepository {
            return RepositoryProvider.getKeyRepository()
        }
    }

    /**
     * lazy with a plain initializer is synchronized, so the repository is fetched from
     * RepositoryProvider once, on the first access of dataRepository.
     */
    private val dataRepositoryLazy = lazy(DataRepositoryProvider)

    val dataRepository: VehicleRepository
        get() = dataRepositoryLazy.value

    override fun getKey(): String {
        return "global_page"
    }

    /**
     * 处理events 事件
     */
    override fun handleEvent(event: DeviceEvent): Boolean {
        //链接相关事件
        if (event is ConnectEvent) {
            handleConnectEvent(event)
        } else if (event is ConditionEvent) {
            //车辆信息
            handleConditionEvent(event)
        } else if (event is CommandEvent) {
            //蓝牙命令
            handleCommandEvent(event)
        }
        // Every event, whether handled here or not, is still passed to the base class, and its
        // result is returned.
        return super.handleEvent(event)
    }

    /**
     * 处理蓝牙命令事件
     */
    private fun handleCommandEvent(event: CommandEvent) {
        // Only EXECUTE_SUCCESS is reported, and other command stages are ignored.
        if (event.stage == CommandStage.EXECUTE_SUCCESS) {
            //命令执行成功
            DiTingEventReporter.reportLastEventResult(DiTingUtil)
        }
    }

    private fun handleConditionEvent(event: ConditionEvent) {
        LogUtils.logi("GlobalVehicleEventListener", "ConditionEvent ${event.deviceSn} ${event.data.toHexString()}")
    }

    private fun handleConnectEvent(event: ConnectEvent) {
        LogUtils.logi("GlobalVehicleEventListener", "ConnectEvent ${event.deviceSn} ${event.stage.description}")
        // 链接相关事件处理
        when (event.stage) {
            //连接建立
            ConnectStage.CONNECT_SUCCESS -> onConnectSuccess(event)
            //连接失败
            ConnectStage.CONNECT_FAILURE -> onConnectFailure(event)
            //离开范围或主动断开
            ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> onLeaveAway(event)
            else -> {
                //其他事件不处理
            }
        }
    }

    private fun onConnectFailure(event: ConnectEvent) {
    }

    /**
     * 车辆连接成功
     */
    private fun onConnectSuccess(event: ConnectEvent) {
        if(event.stage != ConnectStage.CONNECT_SUCCESS) return
        // Saving runs in GlobalScope through launchSafely, so it is not tied to any screen; an
        // event without a vehicleDevice saves nothing.
        GlobalScope.launchSafely {
            //车辆连接成功，同步车辆设备信息
            val vehicleDevice = event.vehicleDevice ?: return@launchSafely
            dataRepository.saveVehicleDevice(vehicleDevice)
        }
    }


    /**
     * 离开范围或主动断开
     */
    private fun onLeaveAway(event: ConnectEvent) {
        //离开连接范围
    }

}
