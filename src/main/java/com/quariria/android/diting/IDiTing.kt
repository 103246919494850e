/*
 * Contract for the event tracing backend that DiTingUtil delegates to.
 */
package com.quariria.android.diting

interface IDiTing {
    fun traceEvent(event: EventLog)
}
