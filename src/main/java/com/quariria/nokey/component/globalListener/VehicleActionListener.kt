/*
 * Callback receiving a vehicle's sn and the action applied to it.
 */
package com.quariria.nokey.component.globalListener

interface VehicleActionListener {
    fun onVehicleAction(sn: String, action: VehicleAction)
}
