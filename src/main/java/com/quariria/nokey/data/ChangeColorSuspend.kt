/*
 * Suspending pass-through that sends a ChangeColorRequestBean to changeColor on the
 * VehicleHttpRepository.getInstance() object and returns its star-projected result.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.request.ChangeColorRequestBean

suspend fun changeColorSuspend(changeColorReqBean: ChangeColorRequestBean): BaseDataResultBean<*> {
    return VehicleHttpRepository.getInstance().changeColor(changeColorReqBean)
}
