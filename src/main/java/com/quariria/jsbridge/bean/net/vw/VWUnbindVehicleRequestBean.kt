/*
 * Request body with a serial number and an optional SMS code.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWUnbindVehicleRequestBean(
    val sn:String?,
    val smsCode:String? = null
)
