/*
 * Turns one VehicleConditionState snapshot into switch states on the shared UIPartStateLiveData
 * objects in CommandStateHolder. Each part reads one boolean from the condition and maps it with
 * PartSwitchState.fromBoolean, except search, which is set to STATELESS. Every write goes through
 * updateSwitchState, which may skip the write or hold it back while that part is busy or waiting.
 * What ON means differs per part; for example, it means locked for doors but open for the trunk.
 */
package com.quariria.nokey.ui.control.command

import com.quariria.nokey.ui.info.VehicleConditionState

/**
 * 车况数据分发器：将车况映射到各个 UIPartStateLiveData 并更新状态。
 */
object PartStateDispatcher {

    /**
     * 将车况映射到各个 UIPartStateLiveData；车况为空时重置全部状态。
     */
    fun dispatch(condition: VehicleConditionState) {
        // Returning here skips every per-part update, so the reset values stay until a non-empty
        // condition arrives.
        if (condition.isConditionEmpty()) {
            CommandStateHolder.resetAllStates()
            return
        }

        updateSearchState(condition)
        updateLockState(condition)
        updateWindowState(condition)
        updateTrunkState(condition)
        updatePowerState(condition)
        updateAcState(condition)
        updateWheelHeatState(condition)
        updateLeftSeatVentState(condition)
        updateRightSeatVentState(condition)
        updateLeftSeatHeatState(condition)
        updateRightSeatHeatState(condition)
        updateAcTooLowState(condition)
        updateAcTooHighState(condition)
        updateWindowsVentState(condition)
    }

    // ==================== 各部分状态映射 ====================

    private fun updateSearchState(condition: VehicleConditionState) {
        // Search always receives STATELESS, whatever the condition holds.
        val partState = PartSwitchState.STATELESS
        CommandStateHolder.searchLiveData.updateSwitchState(partState)
    }

    private fun updateLockState(condition: VehicleConditionState) {
        val locked = condition.isDoorsLocked
        // isDoorsLocked true gives ON_STATE on lockLiveData, and false gives OFF_STATE.
        val partState = PartSwitchState.fromBoolean(locked)
        CommandStateHolder.lockLiveData.updateSwitchState(partState)
    }

    private fun updateWindowState(condition: VehicleConditionState) {
        val closed = condition.isWindowsClosed
        // For the window part, ON means the windows are closed.
        val partState = PartSwitchState.fromBoolean(closed)
        CommandStateHolder.windowLiveData.updateSwitchState(partState)
    }

    private fun updateTrunkState(condition: VehicleConditionState) {
        val open = condition.isTrunkOpen
        // For the trunk, ON means the trunk is open.
        val partState = PartSwitchState.fromBoolean(open)
        CommandStateHolder.trunkLiveData.updateSwitchState(partState)
    }

    private fun updatePowerState(condition: VehicleConditionState) {
        val on = condition.isPowerOn
        val partState = PartSwitchState.fromBoolean(on)
        // The power flag drives the part held in engineLiveData.
        CommandStateHolder.engineLiveData.updateSwitchState(partState)
    }

    private fun updateAcState(condition: VehicleConditionState) {
        val on = condition.isAcOn
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.airConditionerLiveData.updateSwitchState(partState)
    }

    private fun updateWheelHeatState(condition: VehicleConditionState) {
        val on = condition.isHeatedWheelOn
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.wheelHeatLiveData.updateSwitchState(partState)
    }

    private fun updateLeftSeatVentState(condition: VehicleConditionState) {
        val on = condition.isLeftSeatVentOn
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.leftSeatVentilateLiveData.updateSwitchState(partState)
    }

    private fun updateRightSeatVentState(condition: VehicleConditionState) {
        val on = condition.isRightSeatVentOn
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.rightSeatVentilateLiveData.updateSwitchState(partState)
    }

    private fun updateLeftSeatHeatState(condition: VehicleConditionState) {
        val on = condition.isLeftSeatHeatOn
        val partState = PartSwitchState.fromBoolean(on)
        // Left seat heat is reached through a getter, while the other parts are read as
        // properties.
        CommandStateHolder.getLeftSeatHeatLiveData().updateSwitchState(partState)
    }

    private fun updateRightSeatHeatState(condition: VehicleConditionState) {
        val on = condition.isRightSeatHeatOn
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.rightSeatHeatLiveData.updateSwitchState(partState)
    }

    private fun updateAcTooLowState(condition: VehicleConditionState) {
        val on = condition.isAcTooLow
        val partState = PartSwitchState.fromBoolean(on)
        // isAcTooLow feeds the quick-cool part, and isAcTooHigh feeds the quick-heat part below.
        CommandStateHolder.airQuickCoolLiveData.updateSwitchState(partState)
    }

    private fun updateAcTooHighState(condition: VehicleConditionState) {
        val on = condition.isAcTooHigh
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.airQuickHotLiveData.updateSwitchState(partState)
    }

    private fun updateWindowsVentState(condition: VehicleConditionState) {
        // Window ventilation reads the same isWindowsClosed flag as the window part, so both
        // receive the same switch state on each dispatch.
        val on = condition.isWindowsClosed
        val partState = PartSwitchState.fromBoolean(on)
        CommandStateHolder.windowVentilateLiveData.updateSwitchState(partState)
    }
}
