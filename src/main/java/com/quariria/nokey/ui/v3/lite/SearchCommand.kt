/*
 * Triggers the find-vehicle function over BLE: plays the search cue, reports and sends a 004004
 * command that takes only deviceSn, then posts success or failure to the view model.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.android.diting.DiTingUtil
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.command.BleCommandSender
import com.quariria.nokey.command.cmd0040.BleCommand004004
import com.quariria.nokey.component.log.DiTingEventReporter
import com.quariria.nokey.ui.global.media.SoundManager

/**
 * 找车命令
 */
internal class SearchCommand(
    private val deviceSn: String,
    private val model: LiteVehicleViewModel,
) {
    suspend operator fun invoke() {
        SoundManager.instance.init().playCommand("search")
        val command = BleCommand004004(deviceSn)
        DiTingEventReporter.reportBleCommand(DiTingUtil, command)
        val result = BleCommandSender().sendCommand(command)
        // isSuccess is true only when getOrNull returns exactly true; null or false reports false.
        model.sendMessage(
            Message(
                msgType = 108,
                isSuccess = result.getOrNull() == true,
            )
        )
    }
}
