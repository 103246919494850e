/*
 * Holds a VIN lookup's condition status in nullable fields; each predicate compares conditionType
 * to one fixed code, so at most one is true and a null code makes all false.
 */
package com.quariria.nokey.network.entity

data class GetConditionStatusByVinResponse(
    val latestLogSn: String?,
    val latestLogSnBound: Boolean?,
    val latestLogSnBoundByCurrentUser: Boolean?,
    val relationSn: String?,
    val relationSnBoundByCurrentUser: Boolean?,
    val conditionType: Int?,
    val sn: String?
) {

    fun needNokeyAgree(): Boolean {
        return conditionType == 5
    }

    fun hasBindVehicle(): Boolean {
        return conditionType == 1
    }

    fun needUnBind(): Boolean {
        return conditionType == 4
    }

    fun needNokeyBind(): Boolean {
        return conditionType == 3
    }

    fun needBuy(): Boolean {
        return conditionType == 2
    }

    /**
     * Returns sn alone; relationSn and latestLogSn are never consulted here.
     */
    fun getCurrentSN(): String? {
        return sn
    }
}
