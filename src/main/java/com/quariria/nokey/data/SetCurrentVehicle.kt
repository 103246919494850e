/*
 * Marks a role as the current vehicle by wrapping its id in a RoleIdRequestBean for the server
 * wrapper call.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.RoleIdRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

suspend fun setCurrentVehicle(roleId: String): BaseDataResultBean<*> {
    return XKeyApiWrapper.Server.setCurrentVehicle(
        RoleIdRequestBean(roleId)
    )
}
