/*
 * Holds a gear reading taken from an optional vehicle info item. bind copies support, the text
 * value and state, and the checks compare the value converted by toInt against 0, 1 and 2.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.PartBean

class GearPart2(key: String = "汽车档位") : PartBean(key) {

    companion object

    fun bind(infoItem: VehicleInfoItem?): GearPart2 {
        // With no item support is cleared, so isOn and isValid both report false.
        if (infoItem == null) {
            unit = ""
            value = ""
            support = false
        } else {
            support = infoItem.support
            value = infoItem.getStringValueText("")
            state = infoItem.state
        }
        return this
    }

    fun isValid(): Boolean {
        return support && value.toInt() != 0
    }

    /**
     * isOn follows support rather than state, which differs from the PartBean default.
     */
    override fun isOn(): Boolean {
        return support
    }

    fun isStateOne(): Boolean {
        return value.toInt() == 1
    }

    fun isStateTwo(): Boolean {
        return value.toInt() == 2
    }

    override fun getPartValue(): String {
        return value
    }
}
