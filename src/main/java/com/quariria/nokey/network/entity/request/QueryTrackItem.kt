/*
 * Every field is nullable, so readers must handle missing values; Serializable lets instances pass
 * through Java object serialization.
 */
package com.quariria.nokey.network.entity.request

import java.io.Serializable

data class QueryTrackItem(
    val id: String?,
    val distance: Double?,
    val endTime: Long?,
    val sn: String?,
    val speed: Double?,
    val startDate: Long?,
    val startTime: Long?,
    val time: Long?,
    val trid: String?,
    val trname: String?
) : Serializable
