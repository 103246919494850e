/*
 * Holds one vehicle key record that is Serializable, with every field nullable and given a
 * default. Helper methods turn the numeric roleStatus into a label or a status group, and replace
 * a missing time or nickname with 0 or "-".
 */
package com.quariria.nokey.network.entity.response

import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import java.io.Serializable

data class KeyItemBean(
    val startTime: Long? = 0L,
    val endTime: Long? = 0L,
    val roleStatus: Int? = 0,//1={{{Activated}}} 2={{{Inactive}}}  3={{{WaitingToClaim}}} 4={{{Expired}}} 5={{{ Canceled }}} 6={{{InTheRevocation}}}11{{{UnBoundWithCar}}}12={{{Transfered}}}13={{{ExpiredCanceled}}}"
    val vehicleBrandName: String? = null,
    val vehicleModelName: String? = "",
    val recUserId: String? = null,
    val sn: String? = "",
    val roleId: String? = "",
    val recNickName: String? = null,
    val recFaceUrl: String? = "",
    val createTime: Long? = 0L,
    val roleStatusTime: Long? = 0L
) : Serializable {

    /**
     * Maps roleStatus to a localized label through id2String; a null or unlisted code such as 7
     * returns an empty string.
     */
    fun convertStatus(): String = when (roleStatus) {
        1 -> id2String(R.string.app_keyStatus_inuse)
        2 -> id2String(R.string.app_keyStatus_willvalid)
        3 -> id2String(R.string.app_keyStatus_waitGet)
        4 -> id2String(R.string.app_keyStatus_expried)
        6 -> id2String(R.string.app_keyStatus_inRevoke)
        5 -> id2String(R.string.app_keyStatus_canceld)
        11 -> id2String(R.string.app_keyStatus_unbind)
        12 -> id2String(R.string.app_keyStatus_transfered)
        13 -> id2String(R.string.app_keyStatus_expriedCanceled)
        else -> ""
    }

    /**
     * Codes 1, 2 and 3 count as in use; a null status fails every check, and 6, 11 and 12 fall
     * into neither group.
     */
    fun isInUseState():Boolean {

        return roleStatus == 1 || roleStatus == 2 || roleStatus == 3
    }
    fun isUnUseState():Boolean {

        return   roleStatus == 4 || roleStatus == 5 || roleStatus == 13
    }
    fun isUnclaimed():Boolean {

        return   roleStatus == 3
    }

    fun isRevoking():Boolean {

        return roleStatus == 6
    }



    /**
     * Returns "-" when recNickName is null or empty.
     */
    fun readUserNickName():String{
        return if ( !recNickName.isNullOrEmpty()) {
            recNickName
        }else{
            "-"
        }
    }

    /**
     * A null endTime reads as 0, so callers get a non-null Long.
     */
    fun getEndTime_2(): Long {
        return if (endTime == null) 0 else endTime
    }

    fun getStartTime_2(): Long {
        return if (startTime == null) 0 else startTime
    }
}
