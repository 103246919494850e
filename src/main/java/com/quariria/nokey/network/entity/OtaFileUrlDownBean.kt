/*
 * Pairs the download info for two firmware images with a serial number, and checks whether each
 * image can be used.
 */
package com.quariria.nokey.network.entity

data class OtaFileUrlDownBean(var bleFirmwareInfo: OtaFileUrlBean? = null,
                              var vehicleControlFirmwareInfo: OtaFileUrlBean? = null,
                              var sn: String? = null) {

    fun isBleValid(): Boolean {

        // True only when the URL is non-empty, the header length is present and above zero, and sn
        // is non-empty; a null bleFirmwareInfo fails the URL check.
        return !bleFirmwareInfo?.downloadUrl.isNullOrEmpty()
                && bleFirmwareInfo?.headerLength != null
                && bleFirmwareInfo?.headerLength!! > 0
                && !sn.isNullOrEmpty()
    }

    fun isVboxValid(): Boolean {

        // Applies the same rule as isBleValid to the vehicle-control entry.
        return !vehicleControlFirmwareInfo?.downloadUrl.isNullOrEmpty()
                && vehicleControlFirmwareInfo?.headerLength != null
                && vehicleControlFirmwareInfo?.headerLength!! > 0
                && !sn.isNullOrEmpty()
    }

}
