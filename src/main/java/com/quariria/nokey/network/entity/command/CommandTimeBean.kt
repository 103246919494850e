/*
 * Holds one channel's command timings, all in milliseconds.
 */
package com.quariria.nokey.network.entity.command

data class CommandTimeBean(
        var runtime: Long,
        var minLoadingTime: Long,
        var maxLoadingTime: Long
)
