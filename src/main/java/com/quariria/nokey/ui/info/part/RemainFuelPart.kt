/*
 * Displays the remaining fuel from one item, with the unit in brackets in the name and "- -" when
 * the value is null or empty.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.GroupPart

class RemainFuelPart(key: String = "剩余油量") : GroupPart(key) {

    fun bindInfo(infoItem: VehicleInfoItem?): RemainFuelPart {
        // A missing item keeps L and "- -" as defaults and leaves support unchanged.
        if (infoItem == null) {
            unit = "L"
            value = "- -"
            return this
        }
        support = infoItem.support
        unit = infoItem.getUnitText("L")
        value = infoItem.getStringValueText("- -")
        // The percent flag is copied from the item for whatever code renders this part.
        isPercent = infoItem.isPercent
        return this
    }

    override fun getPartName(): String {
        return if (unit.isNullOrEmpty()) {
            key
        } else {
            "$key($unit)"
        }
    }

    override fun getPartValue(): String {
        return if (value.isNullOrEmpty()) {
            "- -"
        } else {
            value
        }
    }
}
