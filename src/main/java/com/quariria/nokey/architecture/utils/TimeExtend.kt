/*
 * Time helpers over epoch milliseconds or second counts: countdown text, whole-day gaps between
 * two instants or from now, and TimeUtils formatting with patterns taken from string resources.
 * getFriendlyTimeSpanByNow2 uses a time-only pattern for instants from local midnight through the
 * next midnight.
 */
package com.quariria.nokey.architecture.utils

import com.blankj.utilcode.util.TimeUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import java.util.Calendar
import java.util.Date

fun Int.countDown(): String {
    var minute: Int
    var second: Int
    // Above one hour the hours are dropped: 3725 leaves 125 seconds, shown as 02:05, while exactly
    // 3600 goes to the else branch and shows 60:00.
    if (this > 60 * 60) {
        minute = 0
        second = this % 3600 // 剩余的秒数
        if (second >= 60) {
            minute = second / 60
            second %= 60
        }
    } else {
        minute = this / 60
        second = this % 60
    }
    return "${minute.toString().padStart(2, '0')}:${second.toString().padStart(2, '0')}"
}

/**
 * 时间差，超过1天
 */
fun Long.daysBetween2(date2: Long): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    val time1 = calendar.timeInMillis
    calendar.time = Date(date2)
    val time2 = calendar.timeInMillis
    // Division truncates, so a 47-hour gap counts as 1 day and returns false; an earlier date2
    // gives a negative count and also false.
    val betweenDays = (time2 - time1) / (1000 * 3600 * 24)
    return Integer.parseInt(betweenDays.toString()) > 1
}

fun Long.getDateDiffer(): String {
    val day: Double
    // Rounds the remaining days up, so 1.2 days ahead gives 2, while past instants clamp to 0.
    day = Math.ceil(((this - System.currentTimeMillis()) / (24 * 60 * 60 * 1000.0)).toDouble())
    return Math.max(day.toInt(), 0).toString()
}

fun Long.getDateDifferCount(): Int {
    val day: Double
    day = Math.ceil(((this - System.currentTimeMillis()) / (24 * 60 * 60 * 1000.0)).toDouble())
    // There is no clamp here, so an instant 1.5 days in the past gives -1.
    return day.toInt()
}

fun Long.getFriendlyTimeSpanByNow2(): String {
    val today: Long = getWeeOfToday()
    return if (this in today..today + 1 * 24 * 60 * 60 * 1000) {
        getTimeString(id2String(R.string.app_common_time_hh_mm_ss))
    } else {
        getTimeString(id2String(R.string.app_common_time_mm_dd_hh_mm))
    }
}

fun Long.getOtaTimeMillisString(pattern: String = id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm)): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.getTimeAndYearString(pattern: String = id2String(R.string.app_common_time_yyyy_mm_dd_hh_mm)): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.getTimeString(pattern: String = id2String(R.string.app_common_time_mm_dd_hh_mm)): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.isThisYear(): Boolean {
    val thisYear = Calendar.getInstance().get(Calendar.YEAR)
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    val otherYear = calendar.get(Calendar.YEAR)
    return thisYear == otherYear
}

private fun getWeeOfToday(): Long {
    val cal = Calendar.getInstance()
    // Zeroing the time fields gives local midnight of today in the default time zone.
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.timeInMillis
}
