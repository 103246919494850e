/*
 * Driving data result generic over list item type T, with statistics and travel mileage.
 */
package com.quariria.nokey.network.entity.request

data class DrivingDataResultBean<T>(
    val dataList: List<T>?,
    val statisticsData:List<DrivingDataInfo>?,
    val travelMileage: String?,
)
