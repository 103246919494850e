/*
 * Describes a unified online status as an integer code, an offline reason and a Result extra. The
 * companion factories build a fresh instance for each code. withReason and withExtra then change
 * that instance in place and return it, so calls chain as in offline().withReason(r). The
 * predicates test the code, and for offline states the reason too. The describe methods turn the
 * code and reason into text.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.Result

class UnityOnLineState(
    val code: Int,
    reason: Int = 0,
    extra: Result = Result.SUCCESS
) {
    /**
     * The reason and extra can change only through withReason and withExtra. Sharing an instance
     * therefore shares those changes.
     */
    var reason = reason
        private set
    var extra = extra
        private set

    private fun getReasonDes(): String {
        return when (reason) {
            Constant.ErrorReason.CODE_NONE -> "CODE_NONE"
            Constant.ErrorReason.CODE_BLE_PAIR_ERROR -> "CODE_BLE_PAIR_ERROR"
            Constant.ErrorReason.CODE_BLE_NOT_AVAILABLE -> "CODE_BLE_NOT_AVAILABLE"
            Constant.ErrorReason.CODE_BLE_NOT_SUPPORT -> "CODE_BLE_NOT_SUPPORT"
            Constant.ErrorReason.CODE_INABILITY -> "CODE_INABILITY"
            Constant.ErrorReason.CODE_NETWORK_NOT_AVAILABLE -> "CODE_NETWORK_NOT_AVAILABLE"
            Constant.ErrorReason.CODE_GPS_NOT_AVAILABLE -> "CODE_GPS_NOT_AVAILABLE"
            Constant.ErrorReason.CODE_ACTIVATE_OVERDUE -> "CODE_ACTIVATE_OVERDUE"
            Constant.ErrorReason.CODE_VEHICLE_INVISIBLE -> "CODE_VEHICLE_INVISIBLE"
            Constant.ErrorReason.CODE_COMMON_ERROR -> "CODE_COMMON_ERROR"

            else -> "UNKNOWN"
        }
    }

    companion object {
        const val NO_STATE = -1
        const val OFF_LINE = 0
        const val ON_LINE = 1
        const val PREPARING = 99

        const val NO_GPS = -30

        fun stateless() = UnityOnLineState(NO_STATE)
        fun online() = UnityOnLineState(ON_LINE)

        fun noGps() = UnityOnLineState(NO_GPS)

        fun offline() = UnityOnLineState(OFF_LINE)

        fun preparing() = UnityOnLineState(PREPARING)
    }

    /**
     * Only the code and reason are compared; extra is ignored. offline().withReason(-20) equals
     * another offline instance with the same reason, whatever their extras are.
     */
    fun equal(value: UnityOnLineState): Boolean {
        return code == value.code && reason == value.reason
    }

    /**
     * 是否在离线的时候，没有网络
     */
    fun offlineWithoutNetwork() = offline() && reason == -20

    /**
     * Any offline reason other than -20 matches here, including CODE_NONE.
     */
    fun offlineWithNetwork() = offline() && reason != -20

    fun offlineDueToInability() = offline() && reason == -1

    fun noState() = code == NO_STATE

    fun noGPS() = code == NO_GPS

    fun online() = code == ON_LINE

    fun offline() = code == OFF_LINE

    fun preparing() = code == PREPARING

    fun withReason(reason: Int): UnityOnLineState {
        this.reason = reason
        return this
    }

    fun withExtra(extra: Result): UnityOnLineState {
        this.extra = extra
        return this
    }

    /**
     * PREPARING, NO_GPS and any other unlisted code all fall to the connecting text. NO_STATE
     * gives an empty string.
     */
    fun getChineseDes(): String {
        return when (code) {
            OFF_LINE -> "离线"
            ON_LINE -> "在线"
            NO_STATE -> ""
            else -> "连接中"
        }
    }

    /**
     * The reason name is appended only for OFF_LINE. For example, an offline state with
     * CODE_GPS_NOT_AVAILABLE prints "offLine CODE_GPS_NOT_AVAILABLE".
     */
    fun getDes(): String {
        return when (code) {
            NO_STATE -> "no state"
            OFF_LINE -> "offLine ${getReasonDes()}"
            ON_LINE -> "onLine"
            else -> "connecting"
        }
    }
}
