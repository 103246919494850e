/*
 * Wraps the local-mode flag from an optional vehicle info item and reports it as on only when the
 * item is supported and its value converts to 1.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.GroupPart

class LocalModePart(key: String = "本地模式") : GroupPart(key) {

    companion object

    fun bind(infoItem: VehicleInfoItem?): LocalModePart {
        // With no item support and state keep their earlier values, and only unit and value are
        // cleared.
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            value = infoItem.getStringValueText("")
            state = infoItem.state
        }
        return this
    }

    override fun isOn(): Boolean {
        if (!support) return false
        return value.toInt() == 1
    }

}
