/*
 * Base display item holding a key, value, unit and state. Subclasses override the getters to
 * change the name, the shown text and the on status.
 */
package com.quariria.nokey.ui.info.part.base

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem

open class PartBean(
    var key: String = "",
    val labelRes: Int = 0,
    var value: String = "",
    var unit: String = "",
    var state: VehicleInfoItem.PartState = VehicleInfoItem.PartState.NO_STATE,
    var topMargin: Boolean = false,
    var support: Boolean = true,
    var isPercent: Boolean = false
) {

    open fun getPartName(): String {
        return key
    }

    open fun getPartValue(): String {
        // Joins the two with no separator, so value 12 and unit V give 12V.
        return value + unit
    }


    open fun isOn(): Boolean {
        return state == VehicleInfoItem.PartState.ON_STATE
    }

    /**
     * Compares the full shown text, so any unit suffix makes this false.
     */
    open fun isOnSate(): Boolean {
        return getPartValue() == "ON"
    }
}
