/*
 * Holds one device's firmware-upgrade state and turns its numeric codes into checks: most of them
 * first require isUpgrade equal to 1, then test otaStatus or planType. setFailStatus and
 * setSuccessStatus change otaStatus in place, so later checks on the same object see the new code.
 */
package com.quariria.nokey.network.entity.response

import java.io.Serializable
import java.util.ArrayList

data class LiteOTAFirmwareUpdateRes(
    var sn: String? = null,
    var isUpgrade: Int = 0,
    var currentVersion: String? = null,
    var targetVersion: String? = null,
    var planType: Int = 0,
    var otaStatus: Int = 0,
    var noteList: ArrayList<Map<String,String>>? = null,
    var taskId: Int = 0
) : Serializable {
    fun currentVersionIsNotEmpty() = !currentVersion.isNullOrEmpty()

    fun isNewest() =
        0 == isUpgrade

    fun getUpgrade() =
        1 == isUpgrade


    fun isUpdateIng() =
        getUpgrade() && 4 == otaStatus

    /**
     * Unlike the other status checks, this one ignores isUpgrade, so status 5 counts even when
     * isUpgrade is 0.
     */
    fun hasUpdated() =
        5 == otaStatus

    fun updatedFail() =
        getUpgrade() && 6 == otaStatus

    fun updatedCancel() =
        getUpgrade() && 7 == otaStatus

    fun setFailStatus() {
        otaStatus = 6
    }

    fun setSuccessStatus() {
        otaStatus = 5
    }

    fun isMustUpdate() =
        getUpgrade() && 1 == planType

    /**
     * Statuses 3 or 6 qualify, so calling setFailStatus makes an optional plan selectable again.
     */
    fun isChooseUpdate() =
        getUpgrade() && 0 == planType && (3 == otaStatus || 6 == otaStatus)

}
