/*
 * Turns raw vehicle status into UI part objects and yes/no answers. parseRegulation reads a
 * Regulation from a JSON response, and convertVehicleInfo2 passes that Regulation with the raw
 * bytes to VehicleInfoConvertor, which yields a map from string keys to VehicleInfoItem. Every
 * other method looks up fixed keys such as "power", "trunk" or "frontLeftLock" in such a map. It
 * binds the items to a newly created part and returns either the part or its isOn() result. The
 * object keeps no state of its own; its one side effect is in readLeftAcTemp, which writes the
 * temperature it reads through XConfig.
 */
package com.quariria.nokey.ui.info

import com.google.gson.Gson
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.ui.info.part.AirConditionPart
import com.quariria.nokey.ui.info.part.BatteryVoltagePart
import com.quariria.nokey.ui.info.part.CabinTempPart
import com.quariria.nokey.ui.info.part.DoorLockPart
import com.quariria.nokey.ui.info.part.GearPart
import com.quariria.nokey.ui.info.part.LocalModePart
import com.quariria.nokey.ui.info.part.PowerStatePart
import com.quariria.nokey.ui.info.part.RemainEPartBean
import com.quariria.nokey.ui.info.part.SeatHeatingPart
import com.quariria.nokey.ui.info.part.SeatVentilationPart
import com.quariria.nokey.ui.info.part.StatePart
import com.quariria.nokey.ui.info.part.SteeringHeatPart
import com.quariria.nokey.ui.info.part.TailgatePart
import com.quariria.nokey.ui.info.part.WindowItemPart
import com.quariria.nokey.ui.info.part.WindowStatePart
import com.quariria.nokey.ui.info.part.base.GroupPart
import org.json.JSONObject

object VehicleConditionMapper {
    /**
     * Expects an object whose "data" array holds, at index 0, an object with a "vehicleStatus"
     * object. That inner object is serialized back to a string and mapped onto Regulation by Gson.
     * A missing key, an empty array or malformed JSON throws inside the try, prints a stack trace
     * and ends in null, as null or empty input does.
     */
    fun parseRegulation(jsonData: String?): Regulation? {
        if (jsonData == null || jsonData.isEmpty()) return null
        try {
            val jsonArray = JSONObject(jsonData).getJSONArray("data")
            val statusJson = jsonArray.getJSONObject(0).getJSONObject("vehicleStatus").toString()
            if (statusJson.isEmpty()) return null
            return Gson().fromJson(statusJson, Regulation::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun convertVehicleInfo2(regulation: Regulation?, vehicleInfo: ByteArray?): Map<String, VehicleInfoItem> {
        // Only reorders the arguments, since VehicleInfoConvertor takes the bytes first and the
        // regulation second.
        return VehicleInfoConvertor.convertVehicleInfo(vehicleInfo, regulation)
    }

    fun getPowerPart(itemList: Map<String, VehicleInfoItem?>): PowerStatePart {
        // The same part backs isPowerOn; a map without a "power" key passes null into bindInfo.
        val item = itemList["power"]
        return PowerStatePart().bindInfo(item)
    }

    fun getRemainEPart(itemList: Map<String, VehicleInfoItem?>): RemainEPartBean {
        // Built through init rather than bindInfo; VehicleConditionState reads it from the auto
        // map whenever that map has any entry.
        val item = itemList["remainE"]
        return RemainEPartBean().init(item)
    }

    fun getDoorLockPart(itemList: Map<String, VehicleInfoItem?>): GroupPart {
        // Groups four lock items, each with its own display label, under one DoorLockPart in the
        // order front left, front right, rear left, rear right; absent keys pass null into
        // bindInfo.
        val part = DoorLockPart()
        part.addItem(StatePart("左前门锁").bindInfo(itemList["frontLeftLock"]))
        part.addItem(StatePart("右前门锁").bindInfo(itemList["frontRightLock"]))
        part.addItem(StatePart("左后门锁").bindInfo(itemList["rearLeftLock"]))
        part.addItem(StatePart("右后门锁").bindInfo(itemList["rearRightLock"]))
        return part
    }

    fun isDoorsLocked(conditionList: Map<String, VehicleInfoItem?>): Boolean {
        // A new group is built on every call, so the answer reflects only the map passed in and
        // nothing is kept between calls.
        return getDoorLockPart(conditionList).isOn()
    }

    fun getWindowsPart(itemList: Map<String, VehicleInfoItem?>): GroupPart {
        // Each window item carries both a display label and the warning string resource for that
        // corner, and they are added in the same corner order as the door locks.
        val part = WindowStatePart()
        var statePart = WindowItemPart("左前车窗", R.string.app_condition_warn_left_front)
                .bindInfo(itemList["frontLeftWindow"])
        part.addItem(statePart)
        statePart = WindowItemPart("右前车窗", R.string.app_condition_warn_right_front)
                .bindInfo(itemList["frontRightWindow"])
        part.addItem(statePart)
        statePart = WindowItemPart("左后车窗", R.string.app_condition_warn_left_rear)
                .bindInfo(itemList["rearLeftWindow"])
        part.addItem(statePart)
        statePart = WindowItemPart("右后车窗", R.string.app_condition_warn_right_rear)
                .bindInfo(itemList["rearRightWindow"])
        part.addItem(statePart)
        return part
    }

    fun isWindowsClosed(conditionList: Map<String, VehicleInfoItem?>): Boolean {
        return getWindowsPart(conditionList).isOn()
    }

    fun getTrunkPart(itemList: Map<String, VehicleInfoItem?>): TailgatePart {
        val part = TailgatePart()
        val item = itemList["trunk"]
        return part.bind(item)
    }

    fun isTrunkOpen(itemList: Map<String, VehicleInfoItem?>): Boolean {
        return getTrunkPart(itemList).isOn()
    }

    fun getVehicleModePart(itemList: Map<String, VehicleInfoItem?>): GroupPart {
        val item = itemList["vehicleMode"]
        // Declared as GroupPart, so callers that need LocalModePart members must cast, as
        // VehicleConditionState.isVehicleModeOn does.
        return LocalModePart().bind(item)
    }

    /**
     * 电压读取
     *
     * @param itemList 车辆信息
     * @return part
     */
    fun getVoltagePart(itemList: Map<String, VehicleInfoItem?>): BatteryVoltagePart {
        val item = itemList["voltage"]
        return BatteryVoltagePart().bind(item)
    }

    /**
     * 空调温度，读取成功时同时缓存
     *
     * @return float
     */
    fun readLeftAcTemp(itemList: Map<String, VehicleInfoItem?>): Float {
        // 0f is returned when the key is missing, the item is not valid, its value is null or it
        // is not supported; only when all three checks pass is the value converted through its
        // string form by DKString.toFloat.
        var temp = 0f
        val item = itemList["acLeftTemp"]
        if (item != null && item.valid) {
            val value = item.value
            if (value != null && item.support) {
                temp = DKString.toFloat(value.toString())
                // The cache key is the default vehicle's sn followed by a fixed suffix, e.g. sn
                // "A1" gives "A1-key_air_left_temp", and it is written on every successful read,
                // including reads made through property getters.
                val path = App.getDefaultVehicleSn() + "-key_air_left_temp"
                XConfig.saveValue(path, temp)
            }
        }
        return temp
    }

    fun isItemOn(itemList: Map<String, VehicleInfoItem?>): Boolean {
        // The part may come back null, and that case counts as off.
        val part = AirConditionPart().loadFromInfoList(itemList)
        return part?.isOn() ?: false
    }

    fun getPositionPart(itemList: Map<String, VehicleInfoItem?>): GearPart {
        // Reads the "positionP" key, a separate source from the "vehicleGear" item that
        // VehicleConditionState binds to GearPart2.
        val item = itemList["positionP"]
        return GearPart().bindInfo(item)
    }

    fun getLeftSeatVentPart(itemList: Map<String, VehicleInfoItem?>): SeatVentilationPart {
        val item = itemList["leftSeatVentilation"]
        return SeatVentilationPart().bindInfo(item)
    }

    fun getRightSeatVentPart(itemList: Map<String, VehicleInfoItem?>): SeatVentilationPart {
        val item = itemList["rightSeatVentilation"]
        return SeatVentilationPart().bindInfo(item)
    }

    fun getLeftSeatHeatPart(itemList: Map<String, VehicleInfoItem?>): SeatHeatingPart {
        val item = itemList["leftSeatHeat"]
        return SeatHeatingPart().bindInfo(item)
    }

    fun getRightSeatHeatPart(itemList: Map<String, VehicleInfoItem?>): SeatHeatingPart {
        val item = itemList["rightSeatHeat"]
        return SeatHeatingPart().bindInfo(item)
    }

    fun getInsideTempPart(itemList: Map<String, VehicleInfoItem?>): GroupPart {
        val item = itemList["temperatureInside"]
        return CabinTempPart().bindInfo(item)
    }

    /**
     * 从车载信息来确定方向盘是否开启加热了
     */
    fun getHeatedWheelPart(itemList: Map<String, VehicleInfoItem?>): SteeringHeatPart {
        val item = itemList["heatedSteeringWheel"]
        return SteeringHeatPart().bindInfo(item)
    }

    /**
     * 电门
     *
     * @param conditionList 车辆信息
     * @return 状态
     */
    fun isPowerOn(conditionList: Map<String, VehicleInfoItem?>): Boolean {
        return getPowerPart(conditionList).isOn()
    }
}
