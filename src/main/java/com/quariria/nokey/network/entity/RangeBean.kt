/*
 * Serializable range bounds and step, all kept as strings, not numbers.
 */
package com.quariria.nokey.network.entity

import java.io.Serializable

data class RangeBean(
    val maxValue: String,
    val minValue: String,
    val step: String
): Serializable
