/*
 * Multi-type list entry pairing a manufacturer with an optional vehicle model; itemType picks the
 * row type, and the mutable isExpand tracks expansion.
 */
package com.quariria.nokey.ui.lite

import com.chad.library.adapter.base3014.entity.MultiItemEntity
import com.quariria.jsbridge.bean.net.response.Manufacturer
import com.quariria.jsbridge.bean.net.response.VehicleModel

data class SelectModeBean(
    override val itemType: Int,
    val vehicleModel: VehicleModel?,
    val manufacturer: Manufacturer,
    var isExpand: Boolean = false
) : MultiItemEntity
