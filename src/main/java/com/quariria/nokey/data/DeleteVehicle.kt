/*
 * Asks the server to delete one vehicle by wrapping its VIN in a VehicleSnRequestBean, and returns
 * the nullable result unchanged.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleSnRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun deleteVehicle(vin: String): BaseDataResultBean<Any?>? {
    return XKeyApiWrapper.Server.deleteVehicle(
        VehicleSnRequestBean(
            vin
        )
    )
}
