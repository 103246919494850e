/*
 * Single-method callback invoked when a vehicle list entry is clicked; the item passed in may be
 * null.
 */
package com.quariria.nokey.ui.control.listener

import com.quariria.jsbridge.bean.db.VehicleListBean

fun interface VehicleListListener {
    fun onVehicleItemClick(item: VehicleListBean?)
}
