/*
 * Extension properties turn a nullable Ble4GFirmwareUpdateBean into resource-based display
 * strings, returning an empty string when the bean is null. The subscribe text picks an updating
 * message, a scheduled-time message from the private helper, or nothing.
 */
package com.quariria.nokey.network.entity

import com.blankj.utilcode.util.TimeUtils
import com.quariria.android.utils.id2String
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.R

import java.text.SimpleDateFormat
import java.util.Date

val Ble4GFirmwareUpdateBean?.homeUpdateFailText: String
    get() {
        if (this == null) return ""
        return id2String(
            R.string.app_ota_home_bottom_update_fail,
            targetVersion.toString()
        )
    }

val Ble4GFirmwareUpdateBean?.mustUpdateSubscribeUpdateFailText: String
    get() {
        if (this == null) return ""
        return id2String(
            R.string.app_ota_must_update_retry,
            targetVersion.toString()
        )
    }

private fun Ble4GFirmwareUpdateBean?.getSubscribeTime(): String {
    if (this == null) return ""
    val subscribeTime = appointTime
    // The pattern comes from a string resource, and appointTime is read as epoch milliseconds.
    val subscribeTimeString =
        SimpleDateFormat(id2String(R.string.app_common_time_hh_mm)).format(Date(subscribeTime))
    // Any appointTime not on today's date, including past days, gets the tomorrow wording.
    return if (TimeUtils.isToday(subscribeTime))
        id2String(
            R.string.app_ota_home_subscribe_time,
            subscribeTimeString
        )
    else
        id2String(
            R.string.app_ota_home_subscribe_time_tomorrow,
            subscribeTimeString
        )
}


val Ble4GFirmwareUpdateBean?.subscribeOrIngText: String
    get() {
        if (this == null) return ""
        // isUpdateIng is checked first, so an update in progress wins over a subscription.
        return if (isUpdateIng) {
            id2String(R.string.app_ota_home_subscribe_updating)
        } else if (isSubscribeUpdate) {
            getSubscribeTime()
        } else {
            ""
        }
    }
