/*
 * Closes the car window over BLE as one suspending call: it plays a cue sound, builds a close
 * action command with its own timeout, reports it, sends it and posts the outcome to the view
 * model.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.diting.DiTingUtil
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.BleCommand004002
import com.quariria.nokey.command.cmd0040.Command0040ActionType
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.ui.global.media.SoundManager

/**
 * 关闭车窗命令
 */
internal class CloseWindowCommand(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        SoundManager.instance.init().playCommand("closeWindow")
        val command = BleCommand004002(deviceSn, Command0040ActionType.CLOSE).apply {
            // Set before reporting and sending, so both see this timeout.
            timeout = 20_000
        }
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
