/*
 * Opens the trunk over BLE with the same play, report, send and post sequence as the other lite
 * commands, except that the action type is not fixed.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.diting.DiTingUtil
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.BleCommand004006
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.ui.global.media.SoundManager

/**
 * 开启后备箱命令
 */
internal class OpenTrunkCommand(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        SoundManager.instance.init().playCommand("openTrunk")
        // The action type comes from the view model each time the command runs.
        val command = BleCommand004006(deviceSn, model.trunkActionType())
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
