/*
 * Suspending call that hands the given list to updateVehicleList on XKeyApiWrapper.DB.get(),
 * returning nothing.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleListBean

suspend fun updateVehicleListSuspend(list: List<VehicleListBean>) {
    XKeyApiWrapper.DB.get().updateVehicleList(list)
}
