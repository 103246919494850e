/*
 * One chart point pairing an hour of the day with its mileage.
 */
package com.quariria.nokey.network.entity.request

data class DrivingDataDayChartItem(
    val dayOfHour: Int,
    val mileage:Int
)
