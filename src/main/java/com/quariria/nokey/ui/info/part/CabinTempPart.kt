/*
 * Formats the cabin temperature from one info item, showing the name with its unit in brackets and
 * "- -" when there is no reading; AirConditionPart reads value and support after bindInfo.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.GroupPart

class CabinTempPart(key: String = "车内温度") : GroupPart(key) {

    fun bindInfo(infoItem: VehicleInfoItem?): CabinTempPart {
        topMargin = true
        // A null item leaves support at whatever value it already held.
        if (infoItem == null) {
            unit = "℃"
            value = "- -"
            return this
        }
        support = infoItem.support
        unit = infoItem.getUnitText("℃")
        value = infoItem.getFloatValueText("- -")
        // A "- -" reading marks the part unsupported even when the item claims support, and
        // AirConditionPart then stores -1.
        if (value == "- -") {
            support = false
        }
        return this
    }

    /**
     * With unit ℃ the name becomes "车内温度(℃)".
     */
    override fun getPartName(): String {
        return if (unit.isNullOrEmpty()) {
            key
        } else {
            "$key($unit)"
        }
    }

    override fun getPartValue(): String {
        return value
    }
}
