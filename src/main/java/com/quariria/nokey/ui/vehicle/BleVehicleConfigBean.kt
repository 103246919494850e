/*
 * Holds a set of vehicle settings as nullable strings tied to one vin, and defines identity by vin
 * alone, so beans compare and hash by vehicle whatever their settings are.
 */
package com.quariria.nokey.ui.vehicle

class BleVehicleConfigBean(
    var vin: String = "",
) {
    /**
     * Every setting starts as null, meaning no value has been assigned yet.
     */
    var autoCloseWindow: String? = null
    var connectBleBootMode: String? = null
    var connectBleCloseTrunk: String? = null
    var connectBleOpenTrunk: String? = null
    var doorHandle: String? = null
    var drivingTrack: String? = null
    var locationUpdateEnable: String? = null
    var lockRing: String? = null
    var newSmartLock: String? = null
    var smartLock: String? = null
    var washMode: String? = null
    var yuanCheKeyAutoLock: String? = null

    override fun toString(): String {
        return "BleVehicleConfigBean(vin='$vin', " +
                "smartLock=$smartLock, " +
                "locationUpdateEnable=$locationUpdateEnable, " +
                "autoCloseWindow=$autoCloseWindow, " +
                "drivingTrack=$drivingTrack, " +
                "newSmartLock=$newSmartLock, " +
                "connectBleOpenTrunk=$connectBleOpenTrunk, " +
                "washMode=$washMode, " +
                "doorHandle=$doorHandle, " +
                "connectBleBootMode=$connectBleBootMode, " +
                "lockRing=$lockRing, " +
                "yuanCheKeyAutoLock=$yuanCheKeyAutoLock)"
    }

    /**
     * Only vin is compared, so two beans with the same vin but different settings are equal, and
     * in a set or as a map key the second one counts as a duplicate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return when (other) {
            is BleVehicleConfigBean -> {
                vin == other.vin
            }

            else -> {
                false
            }
        }
    }

    /**
     * Hashes vin alone to match equals, so equal beans always share a hash.
     */
    override fun hashCode(): Int {
        return vin.hashCode()
    }
}
