/*
 * One range chart point pairing a Long trackDate with its mileage.
 */
package com.quariria.nokey.network.entity.request

data class DrivingDataRangeChartItem(
    val trackDate:Long,
    val mileage: Int
)
