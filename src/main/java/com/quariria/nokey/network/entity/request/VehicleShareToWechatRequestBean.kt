/*
 * Immutable holder of sn, a note and Long startTime and endTime values.
 */
package com.quariria.nokey.network.entity.request

data class VehicleShareToWechatRequestBean(
    val sn:String,
    val note:String,
    val startTime: Long,
    val endTime:Long
)
