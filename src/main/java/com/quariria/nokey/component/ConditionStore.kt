/*
 * Stores the latest vehicle status bytes for each device in XConfig and reads them back as
 * ConditionEvent objects. saveCondition chooses the F2 or F3 pair of keys (hex data plus notify
 * timestamp) by the status version found in the bytes. loadF2Condition and loadF3Condition read
 * back the matching pair.
 */
package com.quariria.nokey.component

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.toHexByteArray
import com.quariria.android.utils.toHexString
import com.quariria.jsbridge.utils.cloneEx
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.ui.global.event.condition.ConditionEvent

/**
 * 车辆状态 本地存储
 */
object ConditionStore {
    /**
     * 存储车辆状态
     */
    fun saveCondition(deviceSn: String, event: ConditionEvent) {
        //使用 cloneEx 复制一份数据
        val bytes = event.data.cloneEx()

        // 存储前将第5、6字节置零
        bytes[5] = 0
        // Bytes 5 and 6 are zeroed before the version check, so both the check and the saved hex
        // see the cleared values.
        bytes[6] = 0

        // Data that matches neither version is not stored, and any earlier entry stays in place.
        if (bytes.isInitiativeStatusVersion()) {
            //主动版状态数据
            XConfig.saveValue("ConditionInfo_F2_$deviceSn", bytes.toHexString())
            XConfig.saveValue("ConditionInfo_Time_F2_$deviceSn", event.notifyTimestamp)
        } else if (bytes.isAutoStatusVersion()) {
            //自动版状态数据
            XConfig.saveValue("ConditionInfo_F3_$deviceSn", bytes.toHexString())
            XConfig.saveValue("ConditionInfo_Time_F3_$deviceSn", event.notifyTimestamp)
        }
    }

    /**
     * 加载车辆主动版状态
     */
    fun loadF2Condition(deviceSn: String): ConditionEvent? {
        return runCatching {
            // An empty stored string or a hex string that fails to parse returns null from the
            // function itself, and any exception is logged and also yields null.
            val statusString = XConfig.getString("ConditionInfo_F2_$deviceSn").takeIf { it.isNotEmpty() }?:return null
            val bytes = statusString.toHexByteArray()?:return null
            val timestamp = XConfig.getLong("ConditionInfo_Time_F2_$deviceSn")
            ConditionEvent(deviceSn, bytes, timestamp)
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrNull()
    }

    /**
     * 加载车辆自动版状态
     */
    fun loadF3Condition(deviceSn: String): ConditionEvent? {
        return runCatching {
            // Mirrors loadF2Condition but uses the F3 keys.
            val statusString = XConfig.getString("ConditionInfo_F3_$deviceSn").takeIf { it.isNotEmpty() }?:return null
            val bytes = statusString.toHexByteArray()?:return null
            val timestamp = XConfig.getLong("ConditionInfo_Time_F3_$deviceSn")
            ConditionEvent(deviceSn, bytes, timestamp)
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrNull()
    }
}
