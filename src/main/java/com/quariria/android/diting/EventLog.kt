/*
 * Serializable event record passed to traceEvent; result and ext may be null.
 */
package com.quariria.android.diting

import java.io.Serializable

data class EventLog(
    val eventId: String,
    val eventResult: String?,
    val ext: String?
) : Serializable
