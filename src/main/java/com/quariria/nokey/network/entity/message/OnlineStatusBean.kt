/*
 * Carries a vehicle's online report: isOnline counts only status 1 as online, and
 * getVehicleStatusBytes decodes the status text on request.
 */
package com.quariria.nokey.network.entity.message

import com.quariria.nokey.architecture.utils.getBase64Decode

/**
 * "sn": 车辆sn
 * "status": 状态，1-在线
 * "vehicleStatusData": 车辆工况
 */
data class OnlineStatusBean(
    var sn: String = "",
    //状态，1-在线
    var status: Int = 0,
    //车辆工况
    var vehicleStatusData: String = ""
) {

    /**
     * 获取车辆工况字节
     */
    fun getVehicleStatusBytes(): ByteArray {
        // Empty text yields a zero-length array and skips the decoder.
        if (vehicleStatusData.isEmpty()) return ByteArray(0)
        return vehicleStatusData.getBase64Decode()
    }

    /**
     * 判断是否在线
     */
    fun isOnline(): Boolean {
        return status == 1
    }

}
