/*
 * Fetches the color list for a vehicle model by passing the request bean unchanged to the shared
 * VehicleHttpRepository instance and returning its result wrapper.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.request.VehicleModelIdRequestBean

suspend fun fetchVehicleModelColors(bean: VehicleModelIdRequestBean): BaseDataResultBean<List<VehicleModelColor>> {
    return VehicleHttpRepository
        .getInstance()
        .fetchVehicleModelColors(bean)
}
