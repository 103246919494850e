/*
 * Progress stages of a dialog step, set by the home dialog sort manager.
 */
package com.quariria.nokey.component.dialog

enum class DialogSortProcess {
    NONE,           // 触发弹窗事件--事件流程未开始
    MISS_CONDITION, // 触发弹窗事件--已触发弹窗条件，但未处理step其他事件流程
    PROCESS,        // 触发弹窗事件--事件流程已开始
    FINISH;         // 触发弹窗事件--已触发弹窗条件，并已经处理完step对应的其他事件流程
}
