/*
 * Holds the latest parsed status of one vehicle in three maps and answers condition questions from
 * them. updateVehicle stores the sn that updateStatus later passes to ConditionParser.parse2,
 * reloads the command precondition list and caches regulations. updateStatus sends each byte
 * array, by its version check, into the auto, initiative or normal map and replaces that map's
 * whole content; loadConditions replays the last known events for an sn through it. Most getters
 * prefer the initiative map and fall back to the normal map. remainEPart and voltagePart prefer
 * the auto map, and each getter rebuilds its parts through VehicleConditionMapper on every read.
 */
package com.quariria.nokey.ui.info

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.util.AssetReader
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.component.ConditionStore
import com.quariria.nokey.network.entity.command.CommandPreconditionItemBean
import com.quariria.nokey.ui.control.command.PartStateDispatcher
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.part.BatteryVoltagePart
import com.quariria.nokey.ui.info.part.GearPart
import com.quariria.nokey.ui.info.part.GearPart2
import com.quariria.nokey.ui.info.part.LocalModePart
import com.quariria.nokey.ui.info.part.RemainEPartBean
import java.util.concurrent.ConcurrentHashMap

class VehicleConditionState {
    /**
     * Empty until updateVehicle runs; parse2 receives whatever value this holds at the moment
     * updateStatus is called.
     */
    private var vehicleSn = ""
    /**
     * Filled from bytes that pass neither version check; it is the fallback source for most
     * getters.
     */
    private val normalConditionMap: ConcurrentHashMap<String, VehicleInfoItem> = ConcurrentHashMap()
    /**
     * Filled from bytes passing isAutoStatusVersion; only remainEPart and voltagePart read it.
     */
    private val autoConditionMap: ConcurrentHashMap<String, VehicleInfoItem> = ConcurrentHashMap()
    /**
     * Filled from bytes passing isInitiativeStatusVersion. Once it has any entry it wins over the
     * normal map in every getter that checks it, even when the key a getter needs is absent from
     * it.
     */
    private val initiativeConditionMap: ConcurrentHashMap<String, VehicleInfoItem> = ConcurrentHashMap()
    /**
     * Cleared and refilled by updateVehicle; it holds the bundled asset list when the vehicle
     * supplies none.
     */
    private val preconditionList = ArrayList<CommandPreconditionItemBean>()

    /**
     * The subclass keeps the generic element type at runtime, so Gson builds
     * CommandPreconditionItemBean elements rather than plain maps.
     */
    private class CommandPreconditionListType : TypeToken<java.util.ArrayList<CommandPreconditionItemBean>?>()

    private fun createGearPart(): GearPart2 {
        // Chooses a whole map, not a key; with both the initiative map and the normal map empty,
        // the part is bound to null.
        val item: VehicleInfoItem? = if (!initiativeConditionMap.isEmpty()) {
            initiativeConditionMap["vehicleGear"]
        } else if (!normalConditionMap.isEmpty()) {
            normalConditionMap["vehicleGear"]
        } else null
        return GearPart2().bind(item)
    }

    private fun loadDefaultPreconditions(): ArrayList<CommandPreconditionItemBean> {
        // Reads the bundled asset through the application context; a parse failure there also
        // yields an empty list.
        val json = AssetReader.read(Utils.getApp(), "common_precondition.json")
        return parsePreconditionJson(json)
    }

    val remainEPart: RemainEPartBean
        get() = if (!autoConditionMap.isEmpty()) {
            VehicleConditionMapper.getRemainEPart(autoConditionMap)
        } else {
            VehicleConditionMapper.getRemainEPart(normalConditionMap)
        }

    val voltagePart: BatteryVoltagePart
        get() = if (!autoConditionMap.isEmpty()) {
            VehicleConditionMapper.getVoltagePart(autoConditionMap)
        } else {
            VehicleConditionMapper.getVoltagePart(normalConditionMap)
        }

    /**
     * 空调开启且温度不高于下限
     */
    val isAcTooLow: Boolean
        get() {
            // Reading leftAcTemp also writes the value to the XConfig cache whenever it can be
            // read.
            val leftTemp = leftAcTemp
            val value = App.instance().currentVehicle.value
            // 18f applies when there is no current vehicle or it has no air-condition limit; e.g.
            // AC on with a left temperature of exactly 18 gives true, since the test is <=.
            val minTemperature: Float = value?.airCondition?.minTemperature ?: 18f
            return isAcOn && leftTemp <= minTemperature
        }

    /**
     * 空调开启且温度不低于上限
     */
    val isAcTooHigh: Boolean
        get() {
            val leftTemp = leftAcTemp
            val value = App.instance().currentVehicle.value
            // Mirrors isAcTooLow with a default of 30f and >=, so 30 with the AC on already counts
            // as too high.
            val maxTemperature: Float = value?.airCondition?.maxTemperature ?: 30f
            return isAcOn && leftTemp >= maxTemperature
        }

    val isPowerOn: Boolean get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.isPowerOn(initiativeConditionMap)
        } else {
            VehicleConditionMapper.isPowerOn(normalConditionMap)
        }
    }

    val isGearEngaged: Boolean get() {
        val gearPart = createGearPart()
        // Both checks must pass, so an invalid gear part counts as not engaged.
        return gearPart.isValid() && gearPart.isStateTwo()
    }

    val isGearAlert: Boolean get() {
        val gearPart = createGearPart()
        // The "vehicleGear" part decides whenever it is valid; only otherwise is the "positionP"
        // part consulted, and an unsupported one gives false.
        if (gearPart.isValid()) return gearPart.isStateOne()
        val positionPart = (if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.getPositionPart(initiativeConditionMap)
        } else {
            VehicleConditionMapper.getPositionPart(normalConditionMap)
        }) as GearPart

        return if (positionPart.support) {
            positionPart.isOff
        } else false
    }

    val isHeatedWheelOn: Boolean
        get() {
            val part = if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getHeatedWheelPart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getHeatedWheelPart(normalConditionMap)
            }
            return part.isOn()
        }

    fun isConditionEmpty(): Boolean {
        // The auto map is not considered, so this is true even when only auto data has arrived.
        return normalConditionMap.isEmpty() && initiativeConditionMap.isEmpty()
    }

    val isLeftSeatVentOn: Boolean
        get() {
            val part = if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getLeftSeatVentPart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getLeftSeatVentPart(normalConditionMap)
            }
            return part.isOn()
        }

    val isLeftSeatHeatOn: Boolean
        get() {
            val part = if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getLeftSeatHeatPart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getLeftSeatHeatPart(normalConditionMap)
            }
            return part.isOn()
        }

    val isVehicleModeOn: Boolean
        get() {
            val modePart = (if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getVehicleModePart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getVehicleModePart(normalConditionMap)
            }) as LocalModePart
            return modePart.isOn()
        }

    val isDoorsLocked: Boolean get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.isDoorsLocked(initiativeConditionMap)
        } else {
            VehicleConditionMapper.isDoorsLocked(normalConditionMap)
        }
    }

    val isRightSeatVentOn: Boolean
        get() {
            val part = if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getRightSeatVentPart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getRightSeatVentPart(normalConditionMap)
            }
            return part.isOn()
        }

    val isRightSeatHeatOn: Boolean
        get() {
            val part = if (!initiativeConditionMap.isEmpty()) {
                VehicleConditionMapper.getRightSeatHeatPart(initiativeConditionMap)
            } else {
                VehicleConditionMapper.getRightSeatHeatPart(normalConditionMap)
            }
            return part.isOn()
        }

    val isTrunkOpen: Boolean get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.isTrunkOpen(initiativeConditionMap)
        } else {
            VehicleConditionMapper.isTrunkOpen(normalConditionMap)
        }
    }

    val isPowerOnly: Boolean get() {
        val gearAlert = isGearAlert
        val gearEngaged = isGearEngaged
        val powerOn = isPowerOn
        // True only when power is on while the gear is neither alerting nor engaged; e.g. power on
        // with a valid gear part in neither state gives true. All three getters rebuild their
        // parts each time.
        return !gearAlert && !gearEngaged && powerOn
    }

    val isWindowsClosed: Boolean get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.isWindowsClosed(initiativeConditionMap)
        } else {
            VehicleConditionMapper.isWindowsClosed(normalConditionMap)
        }
    }

    val isAcOn: Boolean get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.isItemOn(initiativeConditionMap)
        } else {
            VehicleConditionMapper.isItemOn(normalConditionMap)
        }
    }

    /**
     * 左侧空调温度
     *
     * @return float
     */
    val leftAcTemp: Float get() {
        return if (!initiativeConditionMap.isEmpty()) {
            VehicleConditionMapper.readLeftAcTemp(initiativeConditionMap)
        } else {
            VehicleConditionMapper.readLeftAcTemp(normalConditionMap)
        }
    }

    /**
     * 刷新条件
     */
    fun refresh() {
        PartStateDispatcher.dispatch(this)
    }

    fun updateVehicle(vehicle: VehicleDetailBean?): VehicleConditionState {
        // A null vehicle leaves the sn, the preconditions and the cached regulations untouched and
        // still returns this for chaining.
        if (vehicle == null) {
            return this
        }

        // Clearing first keeps only the new vehicle's preconditions instead of appending them to
        // the previous vehicle's.
        if (preconditionList.size > 0) {
            preconditionList.clear()
        }

        vehicleSn = vehicle.sn
        preconditionList.addAll(getPreconditionList(vehicle))
        ConditionParser.cacheRegulations(vehicle)
        return this
    }

    fun updateStatus(rawBytes: ByteArray?) {
        if (rawBytes == null) return
        // The version checks run in this order, so bytes passing both go to the auto map. Each
        // branch clears and refills only its own map; the other two keep their earlier content.
        when {
            rawBytes.isAutoStatusVersion() -> {
                autoConditionMap.clear()
                autoConditionMap.putAll(ConditionParser.parse2(vehicleSn, rawBytes))
            }
            rawBytes.isInitiativeStatusVersion() -> {
                initiativeConditionMap.clear()
                initiativeConditionMap.putAll(ConditionParser.parse2(vehicleSn, rawBytes))
            }
            else -> {
                normalConditionMap.clear()
                normalConditionMap.putAll(ConditionParser.parse2(vehicleSn, rawBytes))
            }
        }
    }

    /**
     * 从内存加载缓存的条件集，内存中没有时从本地缓存读取，逐条更新条件字段
     */
    fun loadConditions(sn: String) {
        // The normal event comes only from memory, while the auto and initiative events fall back
        // to ConditionStore when memory has none for this sn.
        val event = App.instance().lastConditionEventMap[sn] as ConditionEvent?
        val autoEvent = App.instance().lastAutoConditionEventMap[sn]
                ?: ConditionStore.loadF3Condition(sn)
        val initiativeEvent = App.instance().lastInitiativeConditionEventMap[sn]
                ?: ConditionStore.loadF2Condition(sn)

        // Which map each call fills depends on the version check of the bytes, not on which event
        // they came from; a null event or null data is skipped.
        updateStatus(event?.data)
        updateStatus(autoEvent?.data)
        updateStatus(initiativeEvent?.data)
    }

    private fun getPreconditionList(vehicleItem: VehicleDetailBean?): ArrayList<CommandPreconditionItemBean> {
        // A vehicle list that is null, empty, unparsable or an empty array leads to the default
        // asset list.
        var list = arrayListOf<CommandPreconditionItemBean>()
        if (vehicleItem != null) {
            val staticConfigJson = vehicleItem.commandPreconditionList
            list = parsePreconditionJson(staticConfigJson)
        }

        if (list.isEmpty()) {
            return loadDefaultPreconditions()
        }

        return list
    }

    fun parsePreconditionJson(staticConfigJson: String?): ArrayList<CommandPreconditionItemBean> {
        // Returns a new empty list for null or empty input and for any exception thrown while
        // parsing, after printing its stack trace.
        if (staticConfigJson == null || staticConfigJson.isEmpty()) return arrayListOf()
        return try {
            GsonUtils.fromJson<java.util.ArrayList<CommandPreconditionItemBean>>(
                    staticConfigJson, CommandPreconditionListType().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }
}
