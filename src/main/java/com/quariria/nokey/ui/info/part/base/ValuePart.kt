/*
 * Reads one vehicle info item into a plain part and offers its value parsed as an int or a float
 * through DKString.
 */
package com.quariria.nokey.ui.info.part.base

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString

class ValuePart(key: String = "-") : PartBean(key) {

    fun bind(item: VehicleInfoItem?): ValuePart? {
        // A missing item returns null and leaves this part unchanged, so callers must handle the
        // null result.
        if (item == null) return null
        value = item.value.toString()
        state = item.state

        return this
    }

    fun getIntValue(): Int {
        return DKString.toInt(value)
    }

    fun getFloatValue(): Float {
        return DKString.toFloat(value)
    }

}
