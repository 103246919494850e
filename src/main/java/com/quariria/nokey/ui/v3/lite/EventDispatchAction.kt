/*
 * Routes a single device event to the view model handler matching its runtime type; connect and
 * command events are forwarded, and any other event type is dropped.
 */
package com.quariria.nokey.ui.v3.lite

import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent

/**
 * 事件分发
 */
internal class EventDispatchAction(
    private val event: DeviceEvent,
    private val model: LiteVehicleViewModel,
) {
    fun dispatchEvent() {
        when (val e = event) {
            is ConnectEvent -> model.handleConnectEvent(e)
            is CommandEvent -> model.handleCommandEvent(e)
            else -> {}
        }
    }
}
