/*
 * Binds the steering wheel heating item and treats heating as on only when the part is supported
 * and its value parses to 1.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.PartBean

/**
 * 方向盘加热状态
 */
class SteeringHeatPart(key: String = "方向盘加热状态") : PartBean(key) {

    fun bindInfo(infoItem: VehicleInfoItem?): SteeringHeatPart {
        // A missing item clears unit and value but leaves support at its previous value.
        if (infoItem == null) {
            unit = ""
            value = ""
            return this
        }
        support = infoItem.support
        value = infoItem.getStringValueText("")
        state = infoItem.state
        return this
    }

    override fun isOn(): Boolean {
        // An unsupported part is always off; a supported value of "1" is on, and any other value
        // is off.
        if (!support) {
            return false
        } else if (value.toInt() == 1) {
            return true
        }
        return false
    }
}
