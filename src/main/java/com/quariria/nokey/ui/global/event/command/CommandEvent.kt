/*
 * Wraps a vehicle command response as a DeviceEvent for the response's vin, tagged with a
 * CommandStage and a Result. The factory functions cover four stages: the success stages carry
 * Result.SUCCESS, and the failure stages convert the QuaririaException with toResult().
 */
package com.quariria.nokey.ui.global.event.command

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.utils.toResult

// 控车状态消息

/**
 * 控车事件
 */
class CommandEvent(deviceSn: String, val stage: CommandStage, val result: Result, private val response: QuaririaVehicleCommandResponse) : DeviceEvent(deviceSn) {

    /**
     * No factory here builds START_SEND or SEND_ING events, so those stages need the constructor.
     */
    companion object CommandEventFactory {

        fun executeSuccess(res: QuaririaVehicleCommandResponse) = CommandEvent(res.vin, CommandStage.EXECUTE_SUCCESS, Result.SUCCESS, res)

        fun sendSuccess(res: QuaririaVehicleCommandResponse) = CommandEvent(res.vin, CommandStage.SEND_SUCCESS, Result.SUCCESS, res)

        fun executeFailure(res: QuaririaVehicleCommandResponse, ex: QuaririaException) = CommandEvent(res.vin, CommandStage.EXECUTE_FAILURE, ex.toResult(), res)

        fun sendFailure(res: QuaririaVehicleCommandResponse, ex: QuaririaException) = CommandEvent(res.vin, CommandStage.SEND_FAILURE, ex.toResult(), res)

    }

}
