package com.quariria.jsbridge.bean.net.response

/**
 * Answer of vehicle/a/v1/isSamePowerOfVehicle: whether the vehicle's power mode matches the box.
 */
data class QueryVehicleTypeSameAsVBox(
    val sameAsVBox: Int = 0
) {
    fun isSame(): Boolean = sameAsVBox == 1

    /** 车辆与盒子动力方式一致 */
    val samePowerOfVehicle: Boolean
        get() = isSame()
}
