/*
 * Serializable vehicle-year entry; isSelected is mutable, and vehicleYearStandardId defaults to -1
 * when not passed.
 */
package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

data class VehicleYear(
    val vehicleModelId: String?,
    val vehicleYearName: String?,
    val vehicleYearStandardId: Int = -1,
    var isSelected: Boolean = false
) : Serializable {

}
