/*
 * Suspending pass-through that forwards a prebuilt VehicleBindReqBean to
 * XKeyApiWrapper.Server.bindVehicle and returns its result as it comes back.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleBindReqBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun bindVehicleWithBeanSuspend(vehicleBindReqBean: VehicleBindReqBean): BaseDataResultBean<Any> {
    return XKeyApiWrapper.Server.bindVehicle(vehicleBindReqBean)
}
