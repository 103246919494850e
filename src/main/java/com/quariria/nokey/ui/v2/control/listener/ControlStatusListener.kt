/*
 * Defines the callbacks for control-status events: a refresh, a selected vehicle that may be null,
 * and an updated serial.
 */
package com.quariria.nokey.ui.v2.control.listener

import com.quariria.jsbridge.bean.db.VehicleDetailBean

interface ControlStatusListener {
    fun onRefresh()
    fun onVehicleSelected(vehicleItem: VehicleDetailBean?)
    fun onSnUpdated(sn: String?)
}
