/*
 * Binds a gear item's string value and state, and treats the gear as on only when the part is
 * supported and its value parses to 1.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.PartBean

class GearPart(key: String = "档位") : PartBean(key) {

    companion object

    fun bindInfo(infoItem: VehicleInfoItem?): GearPart {
        // A missing item marks the part unsupported and clears its value.
        if (infoItem == null) {
            unit = ""
            value = ""
            support = false
            return this
        }
        support = infoItem.support
        value = infoItem.getStringValueText("")
        state = infoItem.state
        return this
    }

    override fun getPartValue(): String {
        return value
    }

    /**
     * Compares the value with 0 and, unlike isOn, does not check support.
     */
    val isOff: Boolean
        get() = value.toInt() == 0

    /**
     * A supported value of "1" gives true, while "2" or any unsupported part gives false.
     */
    override fun isOn(): Boolean {
            if (!support) {
                return false
            } else if (value.toInt() == 1) {
                return true
            }
            return false
        }
}
