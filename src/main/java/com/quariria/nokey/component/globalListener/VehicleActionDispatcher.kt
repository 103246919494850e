/*
 * Singleton that relays vehicle actions to every listener in its private set; dispatch drops a
 * null or empty sn before relaying.
 */
package com.quariria.nokey.component.globalListener

object VehicleActionDispatcher : VehicleActionListener {

    private val listeners = mutableSetOf<VehicleActionListener>()

    override fun onVehicleAction(sn: String, action: VehicleAction) {
        // A snapshot copy keeps iteration independent of changes to listeners.
        val set: MutableSet<VehicleActionListener> = mutableSetOf()
        set.addAll(listeners)
        set.forEach {
            it.onVehicleAction(sn, action)
        }

    }

    /**
     * 分发车辆动作；sn 为空时不分发
     */
    fun dispatch(sn: String?, action: VehicleAction) {
        if (sn.isNullOrEmpty()) return
        onVehicleAction(sn, action)
    }
}
