/*
 * Formats the start, end and creation times of a possibly null KeyItemBean as millisecond
 * timestamps with TimeUtils.millis2String. All three use one shared pattern string resource, read
 * through id2String on each call.
 */
package com.quariria.nokey.network.entity.extend

import com.blankj.utilcode.util.TimeUtils
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import com.quariria.nokey.network.entity.response.KeyItemBean

fun KeyItemBean?.convertStartTime(): String {
    // The safe call sends both a null bean and a null startTime to the empty-string result.
    return if (this?.startTime != null) {
        TimeUtils.millis2String(
            startTime,
            R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String()
        )
    } else {
        ""
    }
}

fun KeyItemBean?.convertEndTime(): String {
    return if (this?.endTime != null) {
        TimeUtils.millis2String(
            endTime,
            R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String()
        )
    } else {
        ""
    }
}

fun KeyItemBean?.convertCreateTime(): String {
    return if (this?.createTime != null) {
        TimeUtils.millis2String(
            createTime,
            R.string.app_common_time_yyyy_mm_dd_hh_mm.id2String()
        )
    } else {
        ""
    }
}
