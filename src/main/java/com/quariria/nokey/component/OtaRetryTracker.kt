/*
 * Caps OTA update attempts per serial and task by keeping a counter in XCache and marking the
 * serial pending in memory. Retries are blocked while the serial is pending.
 */
package com.quariria.nokey.component

import com.quariria.nokey.architecture.cache.XCache

object OtaRetryTracker {

    private val pendingSns = mutableListOf<String>()
    private fun getUpdateCount(sn: String, taskId: String): Int {
        return XCache.getInt("lite_ota_update__${sn}_${taskId}", 0)
    }

    fun recordUpdateAttempt(sn: String?, taskId: String?) {
        if (sn == null || taskId == null) return
        var count = getUpdateCount(sn, taskId)
        val key = "lite_ota_update__${sn}_${taskId}"
        count += 1
        XCache.saveValue(key, count)
        pendingSns.add(sn)
    }

    fun canRetryUpdate(sn: String, taskId: String): Boolean {
        val isPending = pendingSns.contains(sn)
        val count = getUpdateCount(sn, taskId)
        return !isPending && count < 3
    }


    /**
     * Only drops the pending marks. Stored counts remain, so the cap of three attempts still
     * applies.
     */
    fun clear() {
        pendingSns.clear()
    }
}
