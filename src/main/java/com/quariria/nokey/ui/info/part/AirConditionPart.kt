/*
 * Builds an air-conditioning summary from a map of vehicle info items keyed by name.
 * loadFromInfoList copies the value or state of each known key that is present into private
 * fields, and returns this part only if at least one of those keys was found, otherwise null. It
 * also asks VehicleConditionMapper for the power, cabin temperature and door lock parts to fill
 * ventMode, temperature and acOff. isOn reads the fields set by loadFromInfoList, so it reflects
 * vehicle data only after that call.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toFloat
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.VehicleConditionMapper
import com.quariria.nokey.ui.info.part.base.GroupPart

class AirConditionPart(key: String = "空调") : GroupPart(key) {
    /**
     * Holds the numeric power state taken from the mapper's power part; isOn does not read it.
     */
    private var ventMode = 0

    /**
     * 车门锁状态取反
     */
    private var acOff = false

    /**
     * 当前风速大小
     */
    private var windLevel = 0

    /**
     * 最大风速大小
     */
    private var maxWindLevel = 0

    /**
     * 当前温度
     */
    private var temperature = 0f

    /**
     * 右侧温度设置
     */
    private var rightTemp = 0f

    /**
     * 左侧温度设置
     */
    private var leftTemp = 0f

    /**
     * 内外循环模式: 1-外循环, 2-内循环, 3-自动循环
     */
    private var cycleMode = 0

    /**
     * 自动开关
     */
    private var autoSwitch = false

    /**
     * 开关
     */
    private var switchOn = false

    /**
     * 空调开关状态: 1-开, 2-关
     */
    private var openState = 0

    fun loadFromInfoList(infoList: Map<String, VehicleInfoItem?>): AirConditionPart? {
        // Becomes true when any listed air-conditioning key is present, even if that item is off;
        // the mapper-derived fields below never change it.
        var isSupport = false
        infoList["currentWindLevel"]?.let {
            windLevel = it.value.toString().toInt()
            isSupport = true
        }
        infoList["maxWindLevel"]?.let {
            maxWindLevel = it.value.toString().toInt()
            isSupport = true
        }
        // 右侧温度设置
        infoList["acRightTemp"]?.let {
            rightTemp = it.value.toString().toFloat()
            isSupport = true
        }
        // 左侧温度设置
        infoList["acLeftTemp"]?.let {
            leftTemp = it.value.toString().toFloat()
            isSupport = true
        }
        // 外循环
        infoList["acExternalCycle"]?.let {
            if (it.state == VehicleInfoItem.PartState.ON_STATE) {
                // The three cycle keys are checked in the order external, internal, auto, so the
                // last ON one wins: external and auto both ON gives 3. If none is ON, cycleMode
                // keeps its previous value, which is 0 on a fresh instance.
                cycleMode = 1
            }
            isSupport = true
        }
        // 内循环
        infoList["acInternalCycle"]?.let {
            if (it.state == VehicleInfoItem.PartState.ON_STATE) {
                cycleMode = 2
            }
            isSupport = true
        }
        // 自动内外循环
        infoList["acAutoCycle"]?.let {
            if (it.state == VehicleInfoItem.PartState.ON_STATE) {
                cycleMode = 3
            }
            isSupport = true
        }
        //  自动开关
        infoList["acAutoSwitch"]?.let {
            // Needs both the ON state and a value of 1; an ON item with value 0 leaves autoSwitch
            // false.
            autoSwitch = it.state == VehicleInfoItem.PartState.ON_STATE && it.value.toString().toInt() == 1
            isSupport = true
        }
        //  开关
        infoList["acSwitch"]?.let {
            switchOn = it.state == VehicleInfoItem.PartState.ON_STATE
            isSupport = true
        }
        // 开关状态
        infoList["acOpenState"]?.let {
            openState = it.value.toString().toInt()
            isSupport = true
        }

        val mapper = VehicleConditionMapper
        // These mapper calls run even when no air-conditioning key was found.
        ventMode = mapper.getPowerPart(infoList).value.toInt()
        val cabinTempPart = mapper.getInsideTempPart(infoList)
        // The cast throws ClassCastException if getInsideTempPart returns anything other than a
        // CabinTempPart.
        val cabinTemp = (cabinTempPart as CabinTempPart).value
        // An unsupported cabin sensor is stored as -1, while the "- -" placeholder that
        // CabinTempPart uses for a missing value becomes 0.
        if (!cabinTempPart.support) {
            temperature = -1f
        } else {
            temperature = if (cabinTemp == "- -") 0f else cabinTemp.toFloat()
        }
        acOff = !mapper.getDoorLockPart(infoList).isOn()
        return if (isSupport) {
            this
        } else {
            null
        }
    }

    /**
     * 所有的都关闭, 才是关
     */
    override fun isOn(): Boolean {
            // 1)最顶级开关 2)所有开关都关闭才是关闭状态, 只要有一个开, 就认为是开
            if (openState == 1) {
                // An acOpenState value of 1 means on, whatever the other fields hold.
                return true
            } else if (openState == 2) {
                // A value of 2 means off, whatever the other fields hold.
                return false
            }
            // Any other openState, such as 0 when acOpenState is absent, falls through to the
            // switches and then the wind level: with both switches off and windLevel 2, the result
            // is true.
            return if (autoSwitch) {
                true
            } else if (switchOn) {
                true
            } else windLevel > 0
        }
}
