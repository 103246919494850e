/*
 * Registers observers and dispatches events for the connection, command, condition and notify
 * handlers. The companion functions fan out register, unregister and clear calls to all four.
 * addObserver, removeObserver and clearObservers all work on the single list in
 * App.instance().observerList. dispatchEvent walks a reversed snapshot of that list plus
 * GlobalVehicleEventListener, and stops at the first observer that returns true.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.app.App
import com.quariria.nokey.component.GlobalVehicleEventListener
import com.quariria.nokey.ui.global.event.DeviceEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent

open class EventDispatcher {
    companion object {
        /**
         * 默认情况下 connectEventObserver 也会监听其他事件
         */
        fun registerObservers(
            connectEventObserver: Observer2?,
            commandEventObserver: Observer2? = connectEventObserver,
            conditionEventObserver: Observer2? = connectEventObserver,
            notifyEventObserver: Observer2? = conditionEventObserver,
        ) {
            connectEventObserver?.let { ConnectEventHandler.instance.addObserver(it) }
            commandEventObserver?.let { VehicleCommandHandler.getInstance().addObserver(it) }
            conditionEventObserver?.let { ConditionHandler.instance.addObserver(it) }
            notifyEventObserver?.let { EventHub.instance.addObserver(it) }
        }

        /**
         * Removes the observer from every handler, whichever ones it was registered with.
         */
        fun unregisterObserver(eventObserver: Observer2?) {
            eventObserver ?: return
            ConnectEventHandler.instance.removeObserver(eventObserver)
            VehicleCommandHandler.getInstance().removeObserver(eventObserver)
            ConditionHandler.instance.removeObserver(eventObserver)
            EventHub.instance.removeObserver(eventObserver)
        }

        /**
         * Clears every handler; observers registered through any of them are dropped.
         */
        fun clearAllObservers() {
            ConnectEventHandler.instance.clearObservers()
            VehicleCommandHandler.getInstance().clearObservers()
            ConditionHandler.instance.clearObservers()
            EventHub.instance.clearObservers()
        }
    }

    /**
     * An empty key means the observer is never added. A matching key replaces the older observer,
     * and the newcomer goes to the end, so it is called first on dispatch.
     */
    protected fun addObserver(observer: Observer2) {
        val key = observer.getKey()
        if (key.isEmpty()) return
        val oldObserver = App.instance().observerList.firstOrNull {
            it.getKey() == key
        }
        oldObserver?.let {
            App.instance().observerList.remove(oldObserver)
        }
        App.instance().observerList.add(observer)
    }

    protected fun removeObserver(observer: Observer2) {
        App.instance().observerList.remove(observer)
    }

    protected fun clearObservers() {
        App.instance().observerList.clear()
    }

    protected fun dispatchEvent(event: DeviceEvent) {
        // Copying into a new list lets observers register or remove themselves during handling
        // without changing the iteration.
        val observers = arrayListOf<Observer2>()
        observers.addAll(App.instance().observerList)
        observers.add(GlobalVehicleEventListener) // 加到列表末尾，反序后最先处理
        // 反序分发
        observers.reverse()
        if (event is ConditionEvent) {
            // The timestamp is set only when still zero, so a value already stamped is kept.
            if (event.notifyTimestamp == 0L) {
                event.notifyTimestamp = System.currentTimeMillis()
            }
        }
        for (observer in observers) {
            val handle = observer.handleEvent(event)
            if (handle) {
                break
            }
        }
    }
}
