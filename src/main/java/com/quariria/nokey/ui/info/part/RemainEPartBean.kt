/*
 * Holds the battery percentage item. init copies unit, support, valid flag, value and state, and
 * both display helpers require support and valid together, otherwise showing "- -" or a progress
 * of 0.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.PartBean

class RemainEPartBean(key: String = "电量百分比") : PartBean(key) {
    var valid = false

    fun isSupport(): Boolean {
        return support
    }

    fun isSupportAndValid(): Boolean {
        return support && valid
    }

    fun getShowValue(): String {
        return if (isSupportAndValid()) {
            // A value of "80" with unit "%" shows "80%".
            value + unit
        } else {
            "- -"
        }
    }

    fun getProgressValue(): Int {
        return if (isSupportAndValid()) {
            // The progress value is the text value parsed by DKString.toInt.
            DKString.toInt(value)
        } else {
            0
        }
    }

    /**
     * Returns the raw value without the validity check that getShowValue applies.
     */
    override fun getPartValue(): String {
        return value
    }

    fun isValid(): Boolean {
        return valid
    }

    fun init(infoItem: VehicleInfoItem?): RemainEPartBean {
        // A missing item clears unit and value and marks the part unsupported; valid keeps its
        // previous value.
        if (infoItem == null) {
            unit = ""
            value = ""
            support = false
            return this
        }
        unit = infoItem.unit
        support = infoItem.support
        valid = infoItem.valid
        value = infoItem.getStringValueText("")
        state = infoItem.state
        return this
    }
}
