package com.quariria.nokey.network.entity.request

import java.io.Serializable

/**
 * 按月分组的行程中的一条
 */
data class TrackInfoBean(
    val id: String?,
    val sn: String?,
    val distance: Double?,
    val startTime: Long?,
    val endTime: Long?,
    val time: Long?,
    val speed: Double?
) : Serializable
