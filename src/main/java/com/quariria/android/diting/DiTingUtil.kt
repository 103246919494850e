/*
 * Forwards traced events to the IDiTing registered through init.
 */
package com.quariria.android.diting

object DiTingUtil : IDiTing {

    private var diTing: IDiTing? = null
    fun init(diTing: IDiTing) {
        DiTingUtil.diTing = diTing
    }

    override fun traceEvent(event: EventLog) {
        // Events are dropped silently until init has run.
        diTing?.traceEvent(event)
    }
}
