/*
 * Resolves a vehicle from the local DB for the current user or, when it is missing or a refresh is
 * forced, from the repository, then publishes it on App.instance().
 */
package com.quariria.nokey.data

import com.quariria.android.utils.setValueData
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App

/** 读取当前车辆：先查本地 DB，无缓存或强制刷新时走网络，结果写入进程级 LiveData。 */
internal suspend fun loadCurrentVehicle(sn: String, forceRefresh: Boolean, repo: VehicleRepository) {
    var vehicle = XKeyApiWrapper.DB.get().getVehicle(sn, UserSessionHolder.currentUserId())
    if (vehicle == null || forceRefresh) {
        // A null refresh keeps the DB copy, so a failed forced refresh still publishes the cached
        // vehicle.
        vehicle = repo.refreshVehicleDetail(sn) ?: vehicle
    }
    if (vehicle != null) {
        App.instance().currentVehicle.setValueData(vehicle)
        App.instance().hasVehicleData.setValueDataOnlyChange(true)
    }
}
