/*
 * Keeps one process-wide UIPartStateLiveData per control part, each seeded from the matching
 * CommandPartFactory function when the object is first touched, so every screen that reads a
 * holder observes the same instance. Six holders are vars that may be reassigned, and the other
 * eight are vals. The getters read the field on each call, so they return whichever instance is
 * current. resetAllStates pushes OFF_STATE into all fourteen holders.
 */
package com.quariria.nokey.ui.control.command

object CommandStateHolder {
    /**
     * 车门锁
     */
    @JvmField var lockLiveData = UIPartStateLiveData(CommandPartFactory.doorLockPart())

    /**
     * 车窗
     */
    @JvmField var windowLiveData = UIPartStateLiveData(CommandPartFactory.windowPart())

    /**
     * 车辆寻车
     */
    @JvmField var searchLiveData = UIPartStateLiveData(CommandPartFactory.searchPart())

    /**
     * 后备箱
     */
    @JvmField var trunkLiveData = UIPartStateLiveData(CommandPartFactory.trunkPart())

    /**
     * 引擎控制：引擎
     */
    @JvmField var engineLiveData = UIPartStateLiveData(
        CommandPartFactory.enginePart()
    )

    /**
     * 引擎控制：空调
     */
    @JvmField var airConditionerLiveData = UIPartStateLiveData(
        CommandPartFactory.airConditionerPart()
    )

    /**
     * 方向盘
     */
    @JvmField val wheelHeatLiveData =
        UIPartStateLiveData(CommandPartFactory.wheelHeatPart())

    /**
     * 主驾驶座椅通风
     */
    @JvmField val leftSeatVentilateLiveData =
        UIPartStateLiveData(CommandPartFactory.leftSeatVentilatePart())

    /**
     * 副驾驶座椅通风
     */
    @JvmField val rightSeatVentilateLiveData =
        UIPartStateLiveData(CommandPartFactory.rightSeatVentilatePart())

    /**
     * 主驾驶座椅加热
     */
    private val leftSeatHeatLiveData =
        UIPartStateLiveData(CommandPartFactory.leftSeatHeatPart())

    /**
     * 副驾驶座椅加热
     */
    @JvmField val rightSeatHeatLiveData =
        UIPartStateLiveData(CommandPartFactory.rightSeatHeatPart())


    /**
     * 空气快速冷却
     */
    @JvmField val airQuickCoolLiveData =
        UIPartStateLiveData(CommandPartFactory.airQuickCoolPart())

    /**
     * 空气快速加热
     */
    @JvmField val airQuickHotLiveData =
        UIPartStateLiveData(CommandPartFactory.airQuickHotPart())

    /**
     * 车窗通风
     */
    @JvmField val windowVentilateLiveData =
        UIPartStateLiveData(CommandPartFactory.windowVentilatePart())

    fun getAirQuickCoolLiveData() = airQuickCoolLiveData
    fun getAirQuickHotLiveData() = airQuickHotLiveData
    fun getAirConditionerLiveData() = airConditionerLiveData
    fun getEngineLiveData() = engineLiveData
    fun getLeftSeatVentilateLiveData() = leftSeatVentilateLiveData
    fun getLeftSeatHeatLiveData() = leftSeatHeatLiveData
    fun getLockLiveData() = lockLiveData
    fun getRightSeatVentilateLiveData() = rightSeatVentilateLiveData
    fun getRightSeatHeatLiveData() = rightSeatHeatLiveData
    /**
     * Returns the search holder, whose bean starts STATELESS rather than OFF_STATE.
     */
    fun getSearchLiveData() = searchLiveData
    fun getTrunkLiveData() = trunkLiveData
    fun getWheelHeatLiveData() = wheelHeatLiveData
    fun getWindowLiveData() = windowLiveData
    fun getWindowVentilateLiveData() = windowVentilateLiveData

    /**
     * Applies OFF_STATE to each of the fourteen holders in declaration order, including the search
     * holder that the factory created as STATELESS. Holders reassigned through the var fields are
     * reset in whichever instance they currently hold.
     */
    fun resetAllStates() {
        lockLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        windowLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        searchLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        trunkLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        engineLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        airConditionerLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        wheelHeatLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        leftSeatVentilateLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        rightSeatVentilateLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        leftSeatHeatLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        rightSeatHeatLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        airQuickCoolLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        airQuickHotLiveData.applySwitchState(PartSwitchState.OFF_STATE)
        windowVentilateLiveData.applySwitchState(PartSwitchState.OFF_STATE)
    }
}
