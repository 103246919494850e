package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean

/** 从本地 DB 读取当前用户的车辆。 */
internal suspend fun loadVehicleFromDb(vehicleSn: String): VehicleDetailBean? =
    XKeyApiWrapper.DB.get().getVehicle(vehicleSn, UserSessionHolder.currentUserId())
