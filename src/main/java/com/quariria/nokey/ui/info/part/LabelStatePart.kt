/*
 * Holds the raw value and state of one item under a string-resource label; bindInfo returns null
 * for a missing item, so callers can drop the row.
 */
package com.quariria.nokey.ui.info.part

import androidx.annotation.StringRes
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.PartBean

class LabelStatePart(key: String, @StringRes labelRes: Int) : PartBean(key, labelRes) {

    fun bindInfo(item: VehicleInfoItem?): LabelStatePart? {
        if (item == null) {
            return null
        }
        // The value is stored as text whatever its type, and support is left unchanged.
        value =  item.value.toString()
        state = item.state
        return this
    }
}
