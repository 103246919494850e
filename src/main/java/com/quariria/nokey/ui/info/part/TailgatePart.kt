/*
 * Shows the tailgate as a closed or open label from an optional vehicle info item. bind stores the
 * raw value as text, and getPartValue maps it through DKString.toInt.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.GroupPart

class TailgatePart(key: String = "尾门") : GroupPart(key) {

    fun bind(infoItem: VehicleInfoItem?): TailgatePart {
        // With no item support and state keep their earlier values, and the empty value is then
        // mapped by getPartValue.
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            // Uses toString on the raw value instead of getStringValueText, so no default text
            // applies.
            value = infoItem.value.toString()
            state = infoItem.state
        }
        return this
    }

    // 0 = closed, 1 = open, anything else is unknown
    override fun getPartValue(): String {
        return when (DKString.toInt(value)) {
            0 -> {
                "关闭"
            }
            1 -> {
                "开启"
            }
            else -> {
                "--"
            }
        }
    }

}
