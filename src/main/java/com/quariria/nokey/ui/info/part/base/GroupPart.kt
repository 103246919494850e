/*
 * Extends PartBean with a mutable list of child parts that is passed in or created by the
 * constructor. getSubItems is open, so subclasses may return a different list, while addSubItem
 * always appends to the field.
 */
package com.quariria.nokey.ui.info.part.base

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem

open class GroupPart(
    key: String = "",
    labelRes: Int = 0,
    value: String = "",
    unit: String = "",
    state: VehicleInfoItem.PartState = VehicleInfoItem.PartState.NO_STATE,
    @JvmField val subItems: ArrayList<PartBean> = ArrayList(),
    topMargin: Boolean = false
) : PartBean(key, labelRes, value, unit, state, topMargin) {

    open fun getSubItems(): ArrayList<PartBean> {
        return subItems
    }

    /**
     * No duplicate check is made, so the same part can be added twice.
     */
    fun addSubItem(partBean: PartBean) {
        subItems.add(partBean)
    }

}
