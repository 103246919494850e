/*
 * Mutable report of an upgrade result for an sn and task, each field defaulting to zero or empty.
 */
package com.quariria.nokey.network.entity.request

data class OtaResultReportBean(
    var sn: String = "",  //车辆sn
    var upgradeStatus: Int = 0,  //状态值
    var taskId: Int = 0,  //任务id
    var failReason: String = ""  //失败原因
)
