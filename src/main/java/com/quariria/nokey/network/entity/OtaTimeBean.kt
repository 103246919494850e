/*
 * A time value with a selection flag, defaulting to zero and false.
 */
package com.quariria.nokey.network.entity

data class OtaTimeBean(var time: Int = 0, var select: Boolean = false) {
}
