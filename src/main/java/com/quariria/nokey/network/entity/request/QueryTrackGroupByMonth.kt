/*
 * Holds monthly mileage and track count, plus a trackInfos list that may be null.
 */
package com.quariria.nokey.network.entity.request

data class QueryTrackGroupByMonth(
    val monthTrackMileage: Double,
    val trackCount: Int,
    val trackInfos: List<TrackInfoBean>?
)
