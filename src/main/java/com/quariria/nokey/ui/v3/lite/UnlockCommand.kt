/*
 * Unlocks the vehicle over BLE: plays the unlock cue, then reports and sends a 004001 command with
 * the OPEN action, and posts a message to the view model saying whether it succeeded.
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
 * 解锁命令
 */
internal class UnlockCommand(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        // The cue plays before sending, so it sounds even if the command then fails.
        SoundManager.instance.init().playCommand("unlock")
        val command = BleCommand004001(deviceSn, Command0040ActionType.OPEN)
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
