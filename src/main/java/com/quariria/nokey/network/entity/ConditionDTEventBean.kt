/*
 * Mutable event record in which every field defaults to zero or an empty string.
 */
package com.quariria.nokey.network.entity

data class ConditionDTEventBean (
    var uri: Int = 0,
    var commandTag: String = "",
    var traceId: String = "",
    var spanId: String = "",
    var time: Long = 0,
    var cmdValue: String = "")
