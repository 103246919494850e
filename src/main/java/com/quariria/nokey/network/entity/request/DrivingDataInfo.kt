/*
 * A named statistic given as value and unit strings; every field may be null.
 */
package com.quariria.nokey.network.entity.request

data class DrivingDataInfo(
    val value: String?,
    val unit: String?,
    val name:String?,
)
