/*
 * Suspending call that returns the vehicle count from XKeyApiWrapper.DB.get().
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper

suspend fun vehicleCountSuspend(): Int {
    return XKeyApiWrapper.DB.get().getVehicleCount()
}
