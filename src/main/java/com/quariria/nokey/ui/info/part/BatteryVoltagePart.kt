/*
 * Turns an optional vehicle info item into a battery-voltage display part. bind fills the unit and
 * value, and getPartName puts the unit in parentheses after the key. getVoltage parses the stored
 * text so that isSupportAndValid can require a positive reading.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.GroupPart

class BatteryVoltagePart(key: String = "电瓶电压") : GroupPart(key) {

    fun bind(infoItem: VehicleInfoItem?): BatteryVoltagePart {
        // With no item only placeholder text is set, and support and topMargin keep their earlier
        // values.
        if (infoItem == null) {
            unit = "V"
            value = "- -"
        } else {
            support = infoItem.support
            unit = infoItem.getUnitText("V")
            value = infoItem.getStringValueText("- -")
            topMargin = true
        }
        return this
    }

    override fun getPartName(): String {
        return if (unit.isEmpty()) {
            key
        } else {
            "$key($unit)"
        }
    }

    override fun getPartValue(): String {
        return value
    }

    fun getVoltage(): Float {
        return DKString.toFloat(value)
    }

    fun isSupportAndValid(): Boolean {
        // A reading of zero counts as invalid even when the item is supported.
        return support && getVoltage() > 0.0f
    }

}
