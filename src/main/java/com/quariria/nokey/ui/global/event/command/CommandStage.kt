/*
 * Stages of sending and executing a vehicle command: failures have negative codes, progress and
 * success non-negative ones.
 */
package com.quariria.nokey.ui.global.event.command

// 控车控车阶段

enum class CommandStage(private val code: Int, private val description: String) {
    START_SEND(0, "开始发送"),
    SEND_ING(1, "发送中"),
    SEND_SUCCESS(2, "发送成功"),
    SEND_FAILURE(-1, "发送失败"),
    EXECUTE_SUCCESS(3, "执行成功"),
    EXECUTE_FAILURE(-2, "执行失败"),
}
