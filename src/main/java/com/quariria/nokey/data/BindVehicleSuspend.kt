/*
 * Suspending wrapper that packs its seven arguments, in declared order, into a VehicleBindReqBean
 * and returns the result of XKeyApiWrapper.Server.bindVehicle directly.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun bindVehicleSuspend(
    vehicleType: Int,
    sn: String?,
    accessToken: String,
    phone: String?,
    code: String?,
    ekUuid: String?,
    role: Int
): BaseDataResultBean<Any> {
    // No argument is checked here, so nullable values go into the request as they are.
    return XKeyApiWrapper.Server.bindVehicle(
        VehicleBindReqBean(
            vehicleType,
            sn,
            accessToken,
            phone,
            code,
            ekUuid,
            role
        )
    )
}
