/*
 * Enum of a command's display stages, each with a label, plus one check method for each stage.
 */
package com.quariria.nokey.ui.control.command

/**
 * 车控指令在界面上的执行阶段：就绪 -> 发送中 -> 执行中 -> 结束
 */
enum class ExecutionState(val description: String) {
    READY("就绪"),
    SENDING("发送中"),
    RUNNING("执行中"),
    FINISH("结束");

    fun isReady(): Boolean = this == READY

    fun isSending(): Boolean = this == SENDING

    fun isRunning(): Boolean = this == RUNNING

    fun isFinished(): Boolean = this == FINISH
}
