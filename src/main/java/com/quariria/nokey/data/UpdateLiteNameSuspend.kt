/*
 * Suspending wrapper that packs vin and vehicleName into an UpdateLiteNameRequestBean and returns
 * the result of JSCommonCloud's updateLiteVehicleNameAndBind.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.UpdateLiteNameRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.network.JSCommonCloud

suspend fun updateLiteNameSuspend(
    vin: String?,
    vehicleName: String?
): BaseDataResultBean<Any> {
    // Both values may be null and go into the request unchanged.
    return JSCommonCloud.getInstance().updateLiteVehicleNameAndBind(
        UpdateLiteNameRequestBean(
            vin,
            vehicleName
        )
    )
}
