/*
 * A connection event for a device that carries the stage, a Result defaulting to success and the
 * VehicleDevice, with the Result passed as the EventObject source. Each isCode check compares
 * result.code with fixed numbers, and two of them accept either of two codes.
 */
package com.quariria.nokey.ui.global.event.connect

import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.global.event.DeviceEvent

// 连接消息

/**
 * 连接事件
 */
class ConnectEvent(
    deviceSn: String, val stage: ConnectStage, val result: Result = Result.SUCCESS,
    val vehicleDevice: VehicleDevice? = VehicleDevice(), awayAlertMsg: String = ""
) : DeviceEvent(deviceSn, result) {

    /**
     * Seeded from the constructor and still replaceable afterwards through setAwayAlertMsg, unlike
     * the other properties, which are fixed at construction.
     */
    private var awayAlertMsg: String = awayAlertMsg

    fun setAwayAlertMsg(awayAlertMsg: String) {
        this.awayAlertMsg = awayAlertMsg
    }

    /** 当前是否发生code4001的异常 */
    fun isCode4001() = result.code == 4001
    /** 当前是否发生code6000或6002异常 */
    fun isCode6000Or6002() = result.code == 6000 || result.code == 6002

    /** 当前是否发生code1015的异常 */
    fun isCode1015() = result.code == 1015

    /** 当前是否发生code3003的异常 */
    fun isCode3003() = result.code == 3003

    /** 当前是否发生code2025的异常 */
    fun isCode2025() = result.code == 2025

    /** 当前是否发生code4014或1032类异常 */
    fun isCode4014Or1032() = result.code == 4014 || result.code == 1032

    /** 当前是否发生code3001的异常 */
    fun isCode3001() = result.code == 3001

    /** 当前是否发生code4010的异常 */
    fun isCode4010() = result.code == 4010

    companion object ConnectEventFactory


}
