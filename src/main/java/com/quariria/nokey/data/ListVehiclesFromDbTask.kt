package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleListBean

/** 从本地 DB 读取当前用户的车辆列表。 */
internal suspend fun listVehiclesFromDb(): List<VehicleListBean> =
    XKeyApiWrapper.DB.get().getVehicleList(UserSessionHolder.currentUserId())
