/*
 * Suspending pass-through that forwards a VehicleTransferRequestBean to
 * XKeyApiWrapper.Server.transferVehicle and returns its result without inspecting it.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleTransferRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun transferVehicleSuspend(vehicleTransferRequestBean: VehicleTransferRequestBean): BaseDataResultBean<Any> {
    return XKeyApiWrapper.Server.transferVehicle(vehicleTransferRequestBean)
}
