/*
 * Wraps one nullable flag that tells whether sharing is available.
 */
package com.quariria.nokey.network.entity.response

data class ShareAvailableBean(
    val shareAvailable: Boolean?
)
