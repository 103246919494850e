/*
 * Derives summary states from a VehicleConditionInfo's raw fields, as they stood after the last
 * covert call.
 */
package com.quariria.nokey.component.sdk

fun VehicleConditionInfo.isGearP(): Boolean {
    return gear || vehicleGear == 1
}

fun VehicleConditionInfo.isGearN(): Boolean {
    return vehicleGear == 2
}

fun VehicleConditionInfo.isEngineOn(): Boolean {
    return power in arrayOf(1, 2, 3)
}

/**
 * Example: power 2, vehicleGear 3 and gear false give true, while power 0 gives false whatever the
 * gear.
 */
fun VehicleConditionInfo.isVehicleMoving(): Boolean {
    return isEngineOn() && !isGearN() && !isGearP()
}

fun VehicleConditionInfo.isLocalSchema(): Boolean {
    return vehicleMode
}

fun VehicleConditionInfo.isDoorOn(): Boolean {
    return frontLeftDoor
            || frontRightDoor
            || rearLeftDoor
            || rearRightDoor
}

fun VehicleConditionInfo.isWindowOn(): Boolean {
    return frontLeftWindow
            || frontRightWindow
            || rearLeftWindow
            || rearRightWindow
}


fun VehicleConditionInfo.isLockOn(): Boolean {
    return frontLeftLock
            || frontRightLock
            || rearLeftLock
            || rearRightLock
}



/**
 * An acOpenState of 1 or 2 decides the result outright. Any other value falls through, and then
 * the auto switch, the switch or a wind level above zero counts as on.
 */
fun VehicleConditionInfo.isAirSwitch(): Boolean {
    if (acOpenState == 1) {
        return true
    } else if (acOpenState == 2) {
        return false
    }
    if (acAutoSwitch) {
        return true
    }
    if (acSwitch) {
        return true
    }
    if(currentWindLevel > 0){
        return true
    }
    return false
}
