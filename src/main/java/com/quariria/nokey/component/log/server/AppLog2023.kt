package com.quariria.nokey.component.log.server

import java.io.Serializable

data class AppLog2023(
    var msg:String, //日志
    val level:Int, //日志等级 0, verbose;1, debug;2, info;3, warn;4, error
    val time:Long ,//时间 时间戳
    var sn:String? //车辆序列号
):Serializable
