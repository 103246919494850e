/*
 * Suspending wrapper that builds a ChangeLiteVehicleModelRequestBean from its five arguments and
 * returns the result of JSCommonCloud's changeLiteVehicleModel directly.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.request.ChangeLiteVehicleModelRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.network.JSCommonCloud

suspend fun changeLiteVehicleModelSuspend(
    modelId: Int,
    vin: String,
    vehicleName: String?,
    colorCode: String,
    isForceUpdate: Int
): BaseDataResultBean<Any> {
    return JSCommonCloud.getInstance().changeLiteVehicleModel(
        ChangeLiteVehicleModelRequestBean(
            modelId,
            vin,
            vehicleName.orEmpty(),
            colorCode,
            isForceUpdate
        )
    )
}
