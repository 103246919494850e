/*
 * Sends the vehicle serial together with the verification code in one request bean and returns the
 * server's result as is, with no local check of the code.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.VehicleRevokeConfirmRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

/** 撤销确认（校验码）网络调用原子。 */
internal suspend fun revokeVehicleConfirm(vehicleSn: String, code: String): BaseDataResultBean<Any> {
    val bean = VehicleRevokeConfirmRequestBean(vehicleSn, code)
    return XKeyApiWrapper.Server.revokeVehicleConfirm(bean)
}
