/*
 * Sends key-learning, lock and unlock requests for a device serial number, and reacts to device
 * events for the serial stored with setSn. learnKey passes a mode number to the repository's
 * updatePkeBurningStatus. Lock and unlock play a sound, build a BleCommand004001 with CLOSE or
 * OPEN, send it through a new BleCommandSender and log the result, posting message 106 or 107 from
 * the error block. eventListener drops events for other serials, logs command stages, posts
 * message 52 when the connection leaves or is actively disconnected, then defers to the base
 * handler. setSn must be called before events can match a real serial.
 */
package com.quariria.nokey.ui.bind.viewmodel

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.BleCommand004001
import com.quariria.nokey.command.cmd0040.Command0040ActionType
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.command.CommandStage
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.media.SoundManager
import com.quariria.nokey.ui.info.VehicleConditionState
import com.quariria.nokey.utils.RepositoryProvider

open class LiteKeyLearnViewModel : AppViewModel() {

    /**
     * Used only to filter events in eventListener; the serials passed to learnKey, lockVehicle and
     * unlockVehicle do not change it.
     */
    private var sn: String? = null
    private val tag = "LiteKeyLearnViewModel"
    /**
     * The repository is looked up on the first getRepository call, not when the view model is
     * created.
     */
    private val repository: Lazy<VehicleRepository> = lazy { RepositoryProvider.getKeyRepository() }
    private val info = VehicleConditionState()

    /**
     * startLearnMode3, startLearnMode5 and startLearnMode4 each fix the mode; for example,
     * startLearnMode5("X") ends in updatePkeBurningStatus("X", 5).
     */
    fun startLearnMode3(sn: String) {
        learnKey(sn, 3)
    }

    fun startLearnMode5(sn: String) {
        learnKey(sn, 5)
    }

    fun startLearnMode4(sn: String) {
        learnKey(sn, 4)
    }

    private fun getRepository() = repository.value

    /**
     * The mode is passed through unchanged, and no error block is given here, unlike lockVehicle
     * and unlockVehicle.
     */
    fun learnKey(sn: String, mode: Int) {
        launchGo({
            getRepository().updatePkeBurningStatus(sn, mode)
        })
    }

    fun unlockVehicle(sn: String) {
        launchGo({
            SoundManager.instance.init().playCommand("unlock")
            val cmd = BleCommand004001(sn, Command0040ActionType.OPEN)
            val sendCmdResult = BleCommandSender().sendCommand(cmd)
            // getOrNull keeps the log line from throwing; a result that holds no value is logged
            // as null.
            LogUtils.logi(tag, "sendUnLockBleCommand result: ${sendCmdResult.getOrNull()}")
        }, {
            // 107: unlock command could not be sent
            sendMessage(
                Message(107, id2String(R.string.app_common_msg_error_send_fail), 0, 0, null, false)
            )
        }, isShowDialog = false)
    }

    /**
     * A serial that was never set is compared as an empty string rather than null.
     */
    private fun getSnOrEmpty() = sn ?: ""

    fun lockVehicle(sn: String) {
        launchGo({
            SoundManager.instance.init().playCommand("lock")
            val cmd = BleCommand004001(sn, Command0040ActionType.CLOSE)
            val sendCmdResult = BleCommandSender().sendCommand(cmd)
            LogUtils.logi(tag, "sendLockBleCommand result: ${sendCmdResult.getOrNull()}")
        }, {
            // 106: lock command could not be sent
            sendMessage(
                Message(106, id2String(R.string.app_common_msg_error_send_fail), 0, 0, null, false)
            )
        }, isShowDialog = false)
    }

    fun setSn(sn: String?) {
        this.sn = sn
    }

    @JvmField val eventListener: Observer2 = object : Observer2() {
        override fun getKey(): String {
            return "key_study_guide"
        }

        override fun handleEvent(event: DeviceEvent): Boolean {
            // Returning false here leaves events for any other device unhandled by this listener.
            if (event.deviceSn != getSnOrEmpty())
                return false
            if (event is CommandEvent) {
                LogUtils.logi(tag, "CommandEvent ${event.deviceSn} ${event.stage} ${event.result}")
                when (event.stage) {
                    CommandStage.EXECUTE_SUCCESS -> {
                        LogUtils.logi(tag, "指令已发送")
                    }
                    CommandStage.SEND_FAILURE -> {
                        LogUtils.logi(tag, id2String(R.string.app_common_msg_error_send_fail))
                    }

                    CommandStage.EXECUTE_FAILURE -> {
                        LogUtils.logi(tag, id2String(R.string.app_common_msg_error_execute_fail))
                    }
                    else -> {
                    }
                }
            }
            // This check is separate from the CommandEvent branch, so an event is tested against
            // both types.
            if (event is ConnectEvent) {
                if (event.stage == ConnectStage.LEAVE_AWAY || event.stage == ConnectStage.ACITVE_DISCONNECT) {
                    // 52: the BLE connection to the vehicle is required
                    sendMessage(
                        Message(52, id2String(R.string.app_common_msg_error_need_ble_connected))
                    )
                }
            }


            // After the local logging and messages, the base Observer2 decides the return value.
            return super.handleEvent(event)
        }
    }

    fun getEventListener(): Observer2 = eventListener

}
