/*
 * Turns vehicle command callbacks into CommandEvent dispatches. A single shared instance exposes
 * commandListener. Each of its four callbacks (send success or failure, execute success or
 * failure) calls the base method first and then dispatches the matching event. Events appear only
 * for commands whose callbacks reach commandListener.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleCommandListener
import com.quariria.nokey.ui.global.event.command.CommandEvent

/**
 * 车控指令业务
 */
class VehicleCommandHandler : EventDispatcher() {
    companion object {
        /**
         * Created on the first getInstance call, under a lock, so concurrent first calls get the
         * same object.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VehicleCommandHandler() }

        fun getInstance(): VehicleCommandHandler = instanceLazy.value
    }

    val commandListener: VehicleCommandListener = object : VehicleCommandListener() {
        override fun onExecuteFail(response: QuaririaVehicleCommandResponse, exception: QuaririaException) {
            // Calling super first means base-class handling finishes before listeners receive the
            // event.
            super.onExecuteFail(response, exception)
            dispatchEvent(CommandEvent.executeFailure(response, exception))
        }

        override fun onExecuteSuccess(response: QuaririaVehicleCommandResponse) {
            super.onExecuteSuccess(response)
            dispatchEvent(CommandEvent.executeSuccess(response))
        }

        override fun onSendFail(response: QuaririaVehicleCommandResponse, exception: QuaririaException) {
            super.onSendFail(response, exception)
            dispatchEvent(CommandEvent.sendFailure(response, exception))
        }

        override fun onSendSuccess(response: QuaririaVehicleCommandResponse) {
            super.onSendSuccess(response)
            dispatchEvent(CommandEvent.sendSuccess(response))
        }
    }
}
