/*
 * Saves a vehicle as insert-or-update: it looks up a stored row by the vehicle's sn and the
 * current user id, inserting when none is found and updating otherwise.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.db.CommonDao

suspend fun saveVehicle(vehicle: VehicleDetailBean) {
    val db: CommonDao = XKeyApiWrapper.DB.get()
    val storedVehicle = db.getVehicleSync(vehicle.sn, UserSessionHolder.accessor.getUserId2())
    if (storedVehicle == null) {
        db.insertVehicle(vehicle)
    } else {
        db.updateVehicle(vehicle)
    }

}
