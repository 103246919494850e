/*
 * Three-valued switch state for a UI part. fromBoolean yields only ON_STATE or OFF_STATE, so
 * STATELESS, with code -1, appears only where a caller sets it directly.
 */
package com.quariria.nokey.ui.control.command

enum class PartSwitchState(private val code: Int, val state: String) {
    OFF_STATE(0, "关闭状态"),
    ON_STATE(1, "打开状态"),
    STATELESS(-1, "无状态");

    companion object {
        fun fromBoolean(state: Boolean): PartSwitchState {
            return if (state) ON_STATE else OFF_STATE
        }
    }
}
