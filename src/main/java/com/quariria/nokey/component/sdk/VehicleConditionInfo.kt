/*
 * Holds a flat, mutable snapshot of vehicle state, filled from a map of VehicleInfoItem entries
 * keyed by property name. covert reads each field through one of three typed helpers. Each helper
 * wraps the entry in a new ValuePart and reads it as a float, an int or an on/off state. Every
 * helper falls back to the field's current value, so repeated covert calls merge updates into one
 * instance instead of resetting it. The serial number is set separately, through updateSn.
 */
package com.quariria.nokey.component.sdk

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.ValuePart

class VehicleConditionInfo {
    /**
     * Fields start at false or zero, except gear and burglarAlarm, which start true. An instance
     * that has never received the gear key therefore reports P gear through isGearP.
     */
    var acAutoCycle = false
    var acAutoSwitch = false
    var acExternalCycle = false
    var acInternalCycle = false
    var acLeftTemp = 0.0f
    var acOpenState = 0
    var acRightTemp = 0.0f
    var acRsv = 0
    var acSwitch = false
    var chargeStatus = 0
    var continuationMileage = 0.0f
    var currentWindLevel = 0
    var frontLeftDoor = false
    var frontLeftLock = false
    var frontLeftWindow = false
    var frontRightDoor = false
    var frontRightLock = false
    var frontRightWindow = false
    var heatedSteeringWheel = false
    var hood = false
    var leftSeatHeat = 0
    var leftSeatVentilation = 0
    var maxWindLevel = 0
    var power = 0//0关闭
    var rearLeftDoor = false
    var rearLeftLock = false
    var rearLeftWindow = false
    var rearRightDoor = false
    var rearRightLock = false
    var rearRightWindow = false
    var remainE = 0.0f
    var remainL = 0.0f
    var remoteMode = 0
    var rightSeatHeat = 0
    var rightSeatVentilation = 0
    var sn: String? = null
    var temperatureInside = 0.0f
    var temperatureOutside = 0.0f
    var totalMileage = 0.0f
    var trunk = false
    var vehicleGear = 0//1P档, 2N档
    var vehicleMode = false//false远程，true本地
    var voltage = 0.0f
    var gear = true//仪表P档
    var burglarAlarm = true
    /**
     * Falls back to defaultValue both when the key is absent and when the bind-and-read chain ends
     * in null. A new ValuePart is built for every lookup.
     */
    private fun getConditionInfoFloatValue(
        key: String,
        conditions: Map<String, VehicleInfoItem>,
        defaultValue: Float = 0f
    ): Float {
        if (hasVehicleInfoItem(key, conditions)) {
            return ValuePart().bind(conditions[key])?.getFloatValue() ?: defaultValue
        }
        return defaultValue
    }

    /**
     * Does the same lookup as the float helper but reads an int. covert uses it for coded levels
     * and states such as power, vehicleGear and acOpenState.
     */
    private fun getConditionInfoIntValue(
        key: String,
        conditions: Map<String, VehicleInfoItem>,
        defaultValue: Int = 0
    ): Int {
        if (hasVehicleInfoItem(key, conditions)) {
            return ValuePart().bind(conditions[key])?.getIntValue() ?: defaultValue
        }
        return defaultValue
    }

    /**
     * Does the same lookup but reads through isOn(). covert uses it for every Boolean field it
     * fills.
     */
    private fun getSingleState(
        key: String,
        conditions: Map<String, VehicleInfoItem>,
        defaultValue: Boolean = false
    ): Boolean {
        if (hasVehicleInfoItem(key, conditions)) {
            return ValuePart().bind(conditions[key])?.isOn() ?: defaultValue
        }
        return defaultValue
    }

    /**
     * Only the presence of the key is checked; interpreting the entry is left to ValuePart.
     */
    private fun hasVehicleInfoItem(key: String, conditions: Map<String, VehicleInfoItem>) =
        conditions.containsKey(key)

    /**
     * Each map key must match the property name exactly; a key that differs is ignored, and the
     * field keeps its value. Example: a first call with trunk on sets trunk to true, and a later
     * call whose map lacks trunk leaves it true. An empty map changes nothing. Returns this for
     * chaining, and never touches sn.
     */
    fun covert(allConditionInfoMap: Map<String, VehicleInfoItem>): VehicleConditionInfo {
        frontLeftDoor = getSingleState("frontLeftDoor", allConditionInfoMap, frontLeftDoor)
        frontRightDoor = getSingleState("frontRightDoor", allConditionInfoMap, frontRightDoor)
        rearLeftDoor = getSingleState("rearLeftDoor", allConditionInfoMap, rearLeftDoor)
        rearRightDoor = getSingleState("rearRightDoor", allConditionInfoMap, rearRightDoor)

        frontLeftLock = getSingleState("frontLeftLock", allConditionInfoMap, frontLeftLock)
        frontRightLock = getSingleState("frontRightLock", allConditionInfoMap, frontRightLock)
        rearLeftLock = getSingleState("rearLeftLock", allConditionInfoMap, rearLeftLock)
        rearRightLock = getSingleState("rearRightLock", allConditionInfoMap, rearRightLock)

        // power is read as an int rather than an on/off state, because isEngineOn treats 1, 2 and
        // 3 as running.
        power = getConditionInfoIntValue("power", allConditionInfoMap, power)

        frontLeftWindow = getSingleState("frontLeftWindow", allConditionInfoMap, frontLeftWindow)
        frontRightWindow = getSingleState("frontRightWindow", allConditionInfoMap, frontRightWindow)
        rearLeftWindow = getSingleState("rearLeftWindow", allConditionInfoMap, rearLeftWindow)
        rearRightWindow = getSingleState("rearRightWindow", allConditionInfoMap, rearRightWindow)
        trunk = getSingleState("trunk", allConditionInfoMap, trunk)

        hood = getSingleState("hood", allConditionInfoMap, hood)

        maxWindLevel = getConditionInfoIntValue("maxWindLevel", allConditionInfoMap, maxWindLevel)
        currentWindLevel =
            getConditionInfoIntValue("currentWindLevel", allConditionInfoMap, currentWindLevel)

        acRightTemp = getConditionInfoFloatValue("acRightTemp", allConditionInfoMap, acRightTemp)
        acLeftTemp = getConditionInfoFloatValue("acLeftTemp", allConditionInfoMap, acLeftTemp)
        acSwitch = getSingleState("acSwitch", allConditionInfoMap, acSwitch)
        acAutoSwitch = getSingleState("acAutoSwitch", allConditionInfoMap, acAutoSwitch)
        acOpenState = getConditionInfoIntValue("acOpenState", allConditionInfoMap, acOpenState)
        acRsv = getConditionInfoIntValue("acRsv", allConditionInfoMap, acRsv)
        acAutoCycle = getSingleState("acAutoCycle", allConditionInfoMap, acAutoCycle)
        acInternalCycle = getSingleState("acInternalCycle", allConditionInfoMap, acInternalCycle)
        acExternalCycle = getSingleState("acExternalCycle", allConditionInfoMap, acExternalCycle)

        // gear and vehicleGear come from separate keys, and isGearP treats either one as P. A
        // stale true in gear therefore keeps P even after vehicleGear changes.
        gear = getSingleState("gear", allConditionInfoMap, gear)

        vehicleMode = getSingleState("vehicleMode", allConditionInfoMap, vehicleMode)
        remoteMode = getConditionInfoIntValue("remoteMode", allConditionInfoMap, remoteMode)
        burglarAlarm = getSingleState("burglarAlarm", allConditionInfoMap, burglarAlarm)

        vehicleGear = getConditionInfoIntValue("vehicleGear", allConditionInfoMap, vehicleGear)

        leftSeatVentilation =
            getConditionInfoIntValue("leftSeatVentilation", allConditionInfoMap, leftSeatVentilation)
        rightSeatVentilation =
            getConditionInfoIntValue("rightSeatVentilation", allConditionInfoMap, rightSeatVentilation)
        leftSeatHeat = getConditionInfoIntValue("leftSeatHeat", allConditionInfoMap, leftSeatHeat)
        rightSeatHeat =
            getConditionInfoIntValue("rightSeatHeat", allConditionInfoMap, rightSeatHeat)
        heatedSteeringWheel =
            getSingleState("heatedSteeringWheel", allConditionInfoMap, heatedSteeringWheel)

        chargeStatus = getConditionInfoIntValue("chargeStatus", allConditionInfoMap, chargeStatus)
        temperatureInside =
            getConditionInfoFloatValue("temperatureInside", allConditionInfoMap, temperatureInside)
        temperatureOutside =
            getConditionInfoFloatValue("temperatureOutside", allConditionInfoMap, temperatureOutside)
        voltage = getConditionInfoFloatValue("voltage", allConditionInfoMap, voltage)
        remainL = getConditionInfoFloatValue("remainL", allConditionInfoMap, remainL)
        totalMileage = getConditionInfoFloatValue("totalMileage", allConditionInfoMap, totalMileage)
        continuationMileage =
            getConditionInfoFloatValue("continuationMileage", allConditionInfoMap, continuationMileage)
        remainE = getConditionInfoFloatValue("remainE", allConditionInfoMap, remainE)
        return this
    }

    /**
     * Sets only sn and returns this, so it can be chained with covert on the same instance.
     */
    fun updateSn(sn: String): VehicleConditionInfo {
        this.sn = sn
        return this
    }
}
