/*
 * Connection stages: success is code 99, while failure, active disconnect and moving away are
 * negative.
 */
package com.quariria.nokey.ui.global.event.connect

// 连接阶段

enum class ConnectStage(private val code: Int, val description: String) {
    START_CONNECT(0, "开始连接"),
    CONNECT_ING(1, "连接中"),
    CONNECT_SUCCESS(99, "连接成功"),
    CONNECT_FAILURE(-1, "连接失败"),
    ACITVE_DISCONNECT(-98, "主动断开连接"),
    LEAVE_AWAY(-99, "远离车辆"),
}
