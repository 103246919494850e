/*
 * Turns one vehicle action into two command forms. One is a QuaririaVehicleCommand, the other an
 * RCommandBean carrying hex text. Both encode the same three bytes: tag, 0x01, value. Timing
 * values are looked up by actionAlias in CommandTimeConfigManager.
 */
package com.quariria.nokey.network.entity.command

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.control.command.CommandTimeConfigManager

data class ActionCommandBean(
        var sn: String = "",
        var partName: String = "",
        var actionAlias: String = "",
        var tag: Byte = 0,
        var value: Byte = 0
) {

    /**
     * The type is passed through unchanged, so callers choose between BLE and remote timing.
     */
    fun getMaxLoadingTimeMillis(type: String = "ble"): Long {
        return CommandTimeConfigManager.instance.getMaxLoadingTime2(actionAlias, type)
    }

    fun getMinLoadingTimeMillis(type: String = "ble"): Long {
        return CommandTimeConfigManager.instance.getMinLoadingTime2(actionAlias, type)
    }

    /**
     * Only toQuaririaCommand uses this, and it calls it with the default "ble" type.
     */
    private fun getRuntimeMillis(type: String = "ble"): Long {
        return CommandTimeConfigManager.instance.getRuntime2(actionAlias, type)
    }

    fun toQuaririaCommand(sn: String = ""): QuaririaVehicleCommand {

        // The layout is tag, a fixed 0x01, then value, for example tag 0x05 and value 0x02 give 05
        // 01 02.
        val data = byteArrayOf(
                tag,
                0x1.toByte(),
                value
        )

        // Integer division turns milliseconds into whole seconds, so a 3000 ms runtime becomes 3
        // and 3999 ms also becomes 3.
        val timeout = getRuntimeMillis() / 1000

        val builder = QuaririaVehicleCommand.Builder()
        // An empty sn argument falls back to the bean's own sn.
        builder.setVin(if (sn.isEmpty()) this.sn else sn)
        builder.initWithData(data)
                .setTimeout(timeout.toInt())
                .setName(partName)
        return builder.create()
    }

    fun toRemoteCommand(sn: String = ""): RCommandBean {

        val data = byteArrayOf(
                tag,
                0x1.toByte(),
                value
        )
        // This is the same three-byte layout as toQuaririaCommand, sent as text instead of raw
        // bytes.
        val command = data.toHexString()

        return RCommandBean(if (sn.isEmpty()) this.sn else sn, partName, command)
    }
}
