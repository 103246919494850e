/*
 * Caches, per sn, the positive warn types taken from vehicle info items, and turns a cached list
 * into one localized alert line. updateAlerts or resetAlerts must run for an sn before
 * getAlertContent can return anything other than an empty string. All state sits in one companion
 * map shared by every caller, and clearAll empties it. setLeaveAlertEnabled uses no map state and
 * only writes a flag to XCache under a key built from the sn's short tag.
 */
package com.quariria.nokey.ui.control

import com.google.gson.Gson
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.R
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.utils.buildShortTag

class AwayAlertManager {
    companion object {
        private val TAG = "AwayAlert"

        //缓存: sn 对应的告警类型
        private val alertMap = hashMapOf<String, ArrayList<Int>>()

        /**
         * A null, empty or uncached sn yields a new empty list, while a cached sn returns the
         * stored list instance itself.
         */
        private fun getWarnTypeList(sn: String?): ArrayList<Int> {
            if (sn.isNullOrEmpty()) return arrayListOf()
            return if (alertMap.containsKey(sn)) alertMap[sn]!! else arrayListOf()
        }

        fun setLeaveAlertEnabled(sn: String, value: Boolean) {
            if (sn.isEmpty()) return
            // Each sn gets its own cache key through buildShortTag, so the flag is kept per
            // vehicle.
            val key = "key_leave_alert_value_${sn.buildShortTag()}"
            XCache.saveValue(key, value)
        }

        fun resetAlerts(sn: String) {
            // Stores an empty list rather than removing the entry, so later lookups find the sn
            // with no warnings.
            alertMap[sn] = arrayListOf()
        }

        fun clearAll() {
            alertMap.clear()
        }

        /**
         * A null or empty map also stores an empty list, which clears any earlier warnings for
         * this sn.
         */
        fun updateAlerts(sn: String, vehicleInfoMap: Map<String, VehicleInfoItem>?) {
            if (vehicleInfoMap == null || vehicleInfoMap.isEmpty()) {
                alertMap[sn] = arrayListOf()
                return
            }
            val warnTypeList = arrayListOf<Int>()
            // Only positive warnType values are kept, in the map's iteration order, and duplicates
            // are not removed.
            vehicleInfoMap.forEach { (_, value) ->
                if (value.warnType > 0) {
                    warnTypeList += (value.warnType)
                }
            }
            if (warnTypeList.isNotEmpty()) {
                LogUtils.logd(TAG, "away alert content:${Gson().toJson(warnTypeList)}")
            }
            alertMap[sn] = warnTypeList
        }

        /**
         * Builds at most two parts, doors and other items, then reverses them. For example, types
         * [22, 21, 30, 11] give the door part "left front，right front door" (it follows check
         * order, not list order) and the trunk part, with no lock text because a door is open, so
         * the result is "trunk,left front，right front door".
         */
        fun getAlertContent(sn: String?, needLock: Boolean = true, needWindow: Boolean = true): String {
            if (sn == null) return ""
            val warnTypeList = getWarnTypeList(sn)
            if (warnTypeList.isEmpty()) return ""
            val warnContents = arrayListOf<CharSequence>()
            //车门
            var doorWarnValue = ""
            val doorList = arrayListOf<String>()
            warnTypeList.run {
                if (contains(21)) {
                    doorList += id2String(R.string.app_condition_warn_left_front)
                }
                if (contains(22)) {
                    doorList += id2String(R.string.app_condition_warn_right_front)
                }
                if (contains(23)) {
                    doorList += id2String(R.string.app_condition_warn_left_rear)
                }
                if (contains(24)) {
                    doorList += id2String(R.string.app_condition_warn_right_rear)
                }
            }

            if (doorList.isNotEmpty()) {
                // Each door is prefixed with a full-width comma, and drop(1) then removes the
                // comma before the first one.
                doorList.forEach { door ->
                    doorWarnValue = ("$doorWarnValue，$door")
                }
                doorWarnValue = "${doorWarnValue.drop(1)} ${id2String(R.string.app_home_status_warn_door)}"
                warnContents.add(doorWarnValue)
            }

            var warmText = ""
            val buffer = StringBuffer()
            // Each item appended to the buffer ends with an ASCII comma, which is trimmed once
            // everything has been added.
            if (warnTypeList.contains(30)) {
                buffer.append(id2String(R.string.app_home_status_warn_trunk)).append(",")
            }
            //车窗
            if (warnTypeList.run {
                    contains(50) ||
                            contains(51) ||
                            contains(52) ||
                            contains(53) ||
                            contains(54)
                }) {
                // needWindow only hides the window text; the window types are still checked.
                if (needWindow) {
                    buffer.append(id2String(R.string.app_home_status_warn_window)).append(",")
                }
            }
            if (warnTypeList.contains(60)) {
                buffer.append(id2String(R.string.app_home_status_warn_engin)).append(",")
            }
            val hasLockWarn = warnTypeList.run {
                contains(11) ||
                        contains(12) ||
                        contains(13) ||
                        contains(14)
            }
            if (hasLockWarn) {
                //以车门为准 有车门提示, 无车门时 车锁提示
                if (doorList.isEmpty()
                    && needLock
                ) {
                    buffer.append(id2String(R.string.app_home_status_warn_lock)).append(",")
                }
            }
            warmText = if (buffer.toString().endsWith("，")) {
                buffer.toString().dropLast(1)
            } else if (buffer.toString().endsWith(",")) {
                buffer.toString().dropLast(1)
            } else {
                ""
            }
            if (warmText.isNotEmpty()) {
                warnContents.add(warmText)
            }
            // Reversing puts the buffer part before the door part.
            warnContents.reverse()
            return warnContents.joinToString(",")
        }
    }
}
