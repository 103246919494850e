/*
 * Holds one sub-firmware's type, versions and status, and maps the type and status codes to an
 * icon and display text.
 */
package com.quariria.nokey.network.entity

import androidx.annotation.DrawableRes
import com.quariria.nokey.R
import com.quariria.nokey.common.Constant

data class OtaDetailSubFirmwaresBean(val firmwareType: Int, val firmwareVersion: String, val targetFirmwareVersion: String, var subOtaStatus: Int) {

    @DrawableRes
    fun getOtaUpdateIcon(): Int {
        // Only status 5 gets the success icon; every other value, including unknown codes, gets
        // the other icon.
        return if (subOtaStatus == 5) {
            R.drawable.icon_ota_update_success
        } else {
            R.drawable.icon_ota_update_un
        }
    }

    fun getFirmwareTypeName(): String {
        // Codes missing from the lookup map give an empty string, not null.
        return Constant.OtaFirmware.typeName[firmwareType] ?: ""
    }

    fun getOtaStatusStr(): String {
        return Constant.OtaFirmware.stateStr[subOtaStatus] ?: ""
    }
}
