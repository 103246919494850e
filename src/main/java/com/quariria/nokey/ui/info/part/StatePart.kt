/*
 * Holds the raw value and state of one item; bindInfo returns null for a missing item, so callers
 * can skip it, and it leaves support and unit unchanged.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.PartBean

class StatePart(key: String) : PartBean(key) {

    fun bindInfo(item: VehicleInfoItem?): StatePart? {
        if (item == null) {
            return null
        }
        value =  item.value.toString()
        state = item.state
        return this
    }
}
