/*
 * Holds a stepped float range as start, end and step values.
 */
package com.quariria.nokey.ui.v3

data class AirTempRange(
    val start: Float,
    val end: Float,
    val step: Float,
)
