/*
 * Carries a remote vehicle-status message identified by messageId and sn, whose status text is
 * decoded to bytes on request.
 */
package com.quariria.nokey.network.entity.message

import com.quariria.nokey.architecture.utils.getBase64Decode

/**
 * "messageId":"string"//消息唯一标识
 * "sn": "string"//车辆sn
 * "vehicleStatusData": "string"// 车辆工况
 */
data class RemoteConditionBean(
    var messageId: String = "",
    var sn: String = "",
    //车辆工况
    var vehicleStatusData: String = ""
) {

    /**
     * 获取车辆工况字节
     */
    fun getVehicleStatusBytes(): ByteArray {
        // Empty text gives a zero-length array without decoding.
        if (vehicleStatusData.isEmpty()) return ByteArray(0)
        return vehicleStatusData.getBase64Decode()
    }

}
