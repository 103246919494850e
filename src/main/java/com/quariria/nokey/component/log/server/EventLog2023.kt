/*
 * Serializable record of one event: id, optional result and extra text, time, network type, sn and
 * vin.
 */
package com.quariria.nokey.component.log.server

import java.io.Serializable

data class EventLog2023 (
    val eventId:String,
    val eventResult: String?,//结果消息
    val eventTime:Long,//时间
    val ext: String?,
    val netType:Int,//网络类型
    val sn: String?,
    val vin: String?): Serializable
