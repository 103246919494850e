/*
 * Queries the server for a vehicle type, sending the series string and the sameAsVBox value
 * together in a VehicleTypeRequestBean and returning the nullable response.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleTypeRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.QueryVehicleTypeSameAsVBox

suspend fun queryVehicleType(
    vehicleSeries: String,
    sameAsVBox: Int
): BaseDataResultBean<QueryVehicleTypeSameAsVBox?>? {
    return XKeyApiWrapper.Server.queryVehicleTypeSameAsVBox(
        VehicleTypeRequestBean(
            vehicleSeries,
            sameAsVBox
        )
    )
}
