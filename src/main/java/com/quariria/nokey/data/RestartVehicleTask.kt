/*
 * Builds a restart request from the serial and type and returns the server's result as received,
 * with its data typed only as Any.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleRestartRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

/** 重启车辆网络调用。 */
internal suspend fun restartVehicle(vehicleSn: String, type: Int): BaseDataResultBean<Any> {
    val bean = VehicleRestartRequestBean(vehicleSn, type)
    return XKeyApiWrapper.Server.restartVehicle(bean)
}
