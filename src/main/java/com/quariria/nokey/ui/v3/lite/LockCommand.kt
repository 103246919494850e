/*
 * Locks the vehicle over BLE: plays the lock cue, builds a 004001 command with the CLOSE action,
 * reports it, sends it and posts the result to the view model as a message.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.diting.DiTingUtil
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.BleCommand004001
import com.quariria.nokey.command.cmd0040.Command0040ActionType
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.ui.global.media.SoundManager

/**
 * 上锁命令
 */
internal class LockCommand(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        SoundManager.instance.init().playCommand("lock")
        // Same command class as UnlockCommand; only the action type differs.
        val command = BleCommand004001(deviceSn, Command0040ActionType.CLOSE)
        DiTingEventReporter.reportBleCommand(DiTingUtil, command)
        val result = BleCommandSender().sendCommand(command)
        model.sendMessage(
            Message(
                msgType = 108,
                isSuccess = result.getOrNull() == true,
            )
        )
    }
}
