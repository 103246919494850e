/*
 * Request values for a lite vehicle model change; only pkeCode is nullable.
 */
package com.quariria.jsbridge.bean.net.request

data class ChangeLiteVehicleModelRequestBean(
    val liteOpt: Int,
    val pkeCode: String?,
    val sn: String,
    val vmiId: String,
    val vehicleYearStandardId: Int
)
