/*
 * Holds one control part's display state and builds the ActionCommandBean that toggles that part
 * for a vehicle sn. In normal mode the tag, value and action alias are looked up from partName
 * combined with switchState, so an OFF part yields the command that turns it on and any other
 * state yields the closing one. In enforce mode the lookups key on the given actionName instead
 * and ignore switchState. Icon and title also follow switchState, execution-state checks delegate
 * to ExecutionState, and an unrecognised name makes a lookup throw Exception.
 */
package com.quariria.nokey.network.entity.command

import android.view.View
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.control.command.ExecutionState
import com.quariria.nokey.ui.control.command.PartSwitchState

/**
 * Name: UIPartStateBean
 * Description: 记录一下当前 part 的状态
 */
data class UIPartStateBean(
    var partName: String = "",
    var visible: Int = View.GONE,
    var enable: Boolean = false,
    var switchState: PartSwitchState = PartSwitchState.OFF_STATE,
    var executionState: ExecutionState = ExecutionState.READY,
    val partOnIcon: Int = -1,
    val partOffIcon: Int = -1,
    val partOnTitleResId: Int = -1,
    val partOffTitleResId: Int = -1
) {

    private val TAG = "UIPartStateBean"

    /**
     * 根据指定的 partName 构造出对应的 Command 信息
     */
    fun generateActionCommand(
        sn: String,
        isEnforce: Boolean = false,
        actionName: String?
    ): ActionCommandBean = ActionCommandBean().apply {
        this.sn = sn
        // Enforce mode needs both the flag and a non-null actionName; with actionName null it
        // falls back to the partName lookups. Example: actionName "closeWindow" gives tag 2 and
        // value 0.
        if (isEnforce && actionName != null) {
            this.partName = actionName
            actionAlias = actionName
            tag = getPartEnforceCommandTag(actionName)
            value = getPartEnforceCommandValue(actionName)
        } else {
            this.partName = this@UIPartStateBean.partName
            // Example: partName "lock" with OFF_STATE gives alias "unlock", tag 1 and value 1;
            // with ON_STATE it gives "lock", 1 and 0. An unknown partName throws here and no
            // command is returned.
            actionAlias = getPartCommandActionAlias()
            tag = getPartCommandTag()
            value = getPartCommandValue()
        }
    }

    /**
     * 通过 part 的名字获取到对应的 命令 tag
     */
    private fun getPartCommandTag(): Byte = when (partName) {
        "lock" -> 1
        "engine" -> 8
        "airConditioner" -> 5
        "window" -> 2
        "window_ventilate" -> {
            // When not OFF, window_ventilate uses tag 2, the same as "window", which matches its
            // "closeWindow" alias.
            if (isOffState()) 17
            else 2
        }
        "skylight" -> 3
        "trunk", "trunk_open" -> 6
        "search" -> 4
        else -> throw Exception("invalid part name($partName) to get tag")
    }

    /**
     * 通过 part 的名字获取到对应的 命令 value
     */

    private fun getPartCommandValue(): Byte = when (partName) {
        "lock" -> if (isOffState()) 1 else 0
        "engine" -> if (isOffState()) 1 else 0
        "airConditioner" -> if (isOffState()) 1 else 0
        "window" -> if (isOffState()) 1 else 0
        "window_ventilate" -> {
            // The value is the current vehicle's windowVentilateRate as a Byte. A null vehicle or
            // rate, or any exception from the lookup, is logged and gives 0.
            if (isOffState()) {
                // 取当前车辆设置的通风比例,取不到时为 0
                runCatching {
                    val vehicle: VehicleDetailBean? = App.instance().currentVehicle.value
                    vehicle?.windowVentilateRate?.toByte()
                }.onFailure {
                    LogUtils.logw("TAG", "runCatchingAndLog", it)
                }.getOrNull() ?: 0
            } else {
                0
            }
        }
        "skylight" -> if (isOffState()) 1 else 0
        "trunk" -> if (isOffState()) 1 else 0
        "trunk_open" -> 1
        "search" -> 1
        else -> throw Exception("invalid part name to get value")
    }

    /**
     * part 名字与 action 别名的映射关系
     */
    fun getPartCommandActionAlias(): String = when (partName) {
        "lock" -> if (isOffState()) "unlock" else "lock"
        "engine" -> if (isOffState()) "startEngine" else "stopEngine"
        "airConditioner" -> if (isOffState()) "openAirConditioner" else "closeAirConditioner"
        "window_ventilate" -> if (isOffState()) "openWindowVentilate" else "closeWindow"
        "window" -> if (isOffState()) "openWindow" else "closeWindow"
        "skylight" -> if (isOffState()) "openSkylight" else "closeSkylight"
        "trunk" -> if (isOffState()) "openTrunk" else "closeTrunk"
        "trunk_open" -> "openTrunk"
        "search" -> "search"
        "airQuickHot" -> if (isOffState()) "openAirQuickHot" else ""
        "airQuickCool" -> if (isOffState()) "openAirQuickCool" else ""
        else -> throw Exception("invalid part name(" + partName + ") to get action alias")
    }

    /**
     * 获取强制的 part command 的 tag
     */
    private fun getPartEnforceCommandTag(actionName: String): Byte = when (actionName) {
        "lock" -> 1
        "unlock" -> 1
        "openWindow" -> 2
        "closeWindow" -> 2
        "openSkylight" -> 3
        "closeSkylight" -> 3
        "openTrunk", "trunk_open" -> 6
        "closeTrunk" -> 6
        "startEngine" -> 8
        "stopEngine" -> 8
        "search" -> 4
        else -> throw Exception("invalid part name to get tag")
    }

    /**
     * 获取强制的 part command 的 value
     */
    private fun getPartEnforceCommandValue(actionName: String): Byte {
        LogUtils.logd(TAG, "getPartEnforceCommandValue=" + actionName)

        // Unlock, open and start actions give 1, while lock, close and stop give 0.
        return when (actionName) {
            "lock" -> 0
            "unlock" -> 1
            "openWindow" -> 1
            "closeWindow" -> 0
            "openSkylight" -> 1
            "closeSkylight" -> 0
            "openTrunk", "trunk_open" -> 1
            "closeTrunk" -> 0
            "startEngine" -> 1
            "stopEngine" -> 0
            "search" -> 1
            else -> throw Exception("invalid part name to get value")
        }
    }

    /**
     * 通过当前的 part 的状态来判断显示的图标
     */
    fun getCommandIcon(): Int = when (switchState) {
        PartSwitchState.OFF_STATE -> partOffIcon
        PartSwitchState.ON_STATE -> partOnIcon
        // A STATELESS part shows the off icon, but getCommandTitle gives it the on title.
        PartSwitchState.STATELESS -> partOffIcon
    }

    /**
     * 通过当前的 part 的状态来判断显示的title
     */
    fun getCommandTitle(): String?  = when (switchState) {
        PartSwitchState.OFF_STATE -> id2String(partOffTitleResId)
        PartSwitchState.ON_STATE -> id2String(partOnTitleResId)
        PartSwitchState.STATELESS -> id2String(partOnTitleResId)//无状态按钮，没有开启不开启的意思，title是开启的
    }

    fun getPrintInfo(): String = executionState.description

    fun isEnable(): Boolean = enable

    /**
     * STATELESS counts as neither on nor off. The value lookups therefore treat it like ON, giving
     * 0 except for entries with fixed values such as search.
     */
    fun isOnState(): Boolean = switchState == PartSwitchState.ON_STATE

    fun isOffState(): Boolean = switchState == PartSwitchState.OFF_STATE

    fun isReady(): Boolean = executionState.isReady()
    fun isSending(): Boolean = executionState.isSending()
    fun isRunning(): Boolean = executionState.isRunning()
    fun isFinished(): Boolean = executionState.isFinished()

    fun isSingleState(): Boolean = switchState == PartSwitchState.STATELESS
}
