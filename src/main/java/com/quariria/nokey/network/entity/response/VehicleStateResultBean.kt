/*
 * Holds a vehicle's body state as three structured strings with change times, plus model picture,
 * update time and online status, read through two checks.
 */
package com.quariria.nokey.network.entity.response

/**
 *描述：车身状态对象
 * */
data class VehicleStateResultBean(
    // 车辆SN
    val sn: String = "",
    // 车身状态结构化状态
    val stateData: String = "",
    // 车身状态变更时间
    val stateDataUpdateTime: Long? = null,
    // 车身状态结构化状态。
    val imStateData: String = "",
    // 车身状态变更时间
    val imStateDataUpdateTime: Long? = null,
    val pstateData: String = "",
    val pstateDataUpdateTime: Long? = null,
    // 车型图
    val modelPicture: String = "",
    // 更新时间
    var updateTime: Long = 0L,
    // 车辆在线状态，1 表示在线，其他表示离线
    val onLineStatus: Int? = ONLINE,

) {
    /**
     * True if any of the three state strings is non-empty.
     */
    fun hasConditionData() = stateData.isNotEmpty() || imStateData.isNotEmpty() || pstateData.isNotEmpty()
    /**
     * Null or any value except 1 means offline; an omitted status defaults to online.
     */
    fun isOnline() = onLineStatus != null && onLineStatus == ONLINE

    companion object {
        private const val ONLINE = 1
    }
}
