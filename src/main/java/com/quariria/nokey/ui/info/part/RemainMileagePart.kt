/*
 * Displays the remaining mileage from one item, with the unit in brackets in the name and "- -"
 * for an empty value.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.GroupPart

class RemainMileagePart(key: String = "剩余里程") : GroupPart(key) {

    fun bindInfo(infoItem: VehicleInfoItem?): RemainMileagePart {
        // A missing item sets value to an empty string, which getPartValue then shows as "- -".
        if (infoItem == null) {
            unit = "km"
            value = ""
            return this
        }
        support = infoItem.support
        unit = infoItem.getUnitText("km")
        value = infoItem.getStringValueText("- -")
        isPercent = infoItem.isPercent
        return this
    }

    override fun getPartName(): String {
        // With unit km the name becomes "剩余里程(km)".
        return if (unit.isEmpty()) {
            key
        } else {
            "$key($unit)"
        }
    }

    override fun getPartValue(): String {
        return if (value.isEmpty()) {
            "- -"
        } else {
            value
        }
    }
}
