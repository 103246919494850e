/*
 * Reads, stores and tests a per-vehicle smart-lock bit field. Each state's openCode is one bit:
 * unlock 0x01, lock 0x02, PE unlock 0x04, PE lock 0x08. touchHandleState reuses bit 0x01.
 * loadLockBits reads the stored byte and falls back to an older boolean setting. saveLockBits
 * writes the byte. parseSmartLockSwitch takes it from a TLV reply. The has/is predicates test bits
 * of that byte against the combined masks.
 */
package com.quariria.nokey.ui.control

import com.quariria.android.log.LogUtils
import com.quariria.nokeeu.key.xplan.tool.LTVTool
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.utils.buildShortTag
import kotlin.experimental.and
import kotlin.experimental.or

object SmartLockStates {
    private const val TAG = "SmartLock"

    val noneCode: Byte = 0x00
    val unlockState = SmartLockState("UnLock", 0x00, 0x01)
    val lockState = SmartLockState("Lock", 0x00, 0x02)
    private val peUnlockState = SmartLockState("PE_UnLock", 0x00, 0x04)
    private val peLockState = SmartLockState("PE_Lock", 0x00, 0x08)
    val touchHandleState = SmartLockState("touchHandleMode", 0x00, 0x01)

    /**
     * The masks work out as peMask = 0x04|0x08 = 0x0C, fullLockMask = 0x01|0x02 = 0x03 and
     * mixedMask = 0x04|0x02 = 0x06.
     */
    val peMask = (peUnlockState.openCode.toInt() or peLockState.openCode.toInt()).toByte()
    val fullLockMask = (unlockState.openCode.toInt() or lockState.openCode.toInt()).toByte()
    val mixedMask = (peUnlockState.openCode.toInt() or lockState.openCode.toInt()).toByte()

    private fun readSmartLockSwitch(sn: String): Boolean {
        // old -->
        val oldTag = "key_smart_lock_value_" + sn.buildShortTag()
        val result = XCache.getBoolean(oldTag, false)
        LogUtils.logi(TAG, "getConfig $sn $result")
        return result
    }

    fun loadLockBits(sn: String): Byte {
        // new -->
        val newTag = "key_smart_lock_value2_" + sn
        val defVal = -1 // Byte的默认值：非法的值
        // -1 means no entry under the newer key. A saved byte of 0xFF is stored as -1, so it also
        // falls through to the legacy path.
        val valInt = XCache.getInt(newTag, defVal)
        if (valInt != defVal) return valInt.toByte()
        // none -->
        val defaultVal = if (readSmartLockSwitch(sn)) unlockState.openCode or lockState.openCode else unlockState.closeCode or lockState.closeCode
        return defaultVal
    }

    fun hasUnlockBit(stateCode: Byte): Boolean {
        return stateCode.and(unlockState.openCode) == unlockState.openCode
    }

    fun hasLockBit(stateCode: Byte): Boolean {
        return stateCode.and(lockState.openCode) == lockState.openCode
    }

    /**
     * 全车锁：解锁位与锁车位同时开启，或在非 PE、非混合状态下开启其中之一
     */
    fun isFullLockSet(stateCode: Byte): Boolean {
        // For 0x03 the first clause holds. For 0x02 neither PE (0x0C) nor mixed (0x06) is fully
        // set, so the lock-bit clause returns true. For 0x06 the mixed state holds, so no single
        // bit counts and the result is false.
        return stateCode.and(fullLockMask) == fullLockMask || !isPeState(stateCode) && !isMixedState(stateCode) && hasLockBit(stateCode) || !isPeState(
            stateCode
        ) && !isMixedState(stateCode) && hasUnlockBit(stateCode)
    }

    fun isPeState(stateCode: Byte): Boolean {
        return stateCode.and(peMask) == peMask
    }

    /**
     * 解析智能开关锁 TLV 返回报文
     */
    fun parseSmartLockSwitch(res: ByteArray): Byte? {
        val tag = (-44).toByte() // 0xD4
        val readValue = LTVTool.readValue(res, tag)
        // Index 2 of the value under tag 0xD4 is the lock byte. If that tag is absent or its value
        // is shorter than three bytes, the older tag is tried.
        var defaultVal: Byte? = readValue?.getOrNull(2)
        if (defaultVal == null) {
            val oldTag = (-48).toByte() // 0xD0
            val oldReadValue = LTVTool.readValue(res, oldTag)
            defaultVal = if (oldReadValue?.getOrNull(2) != null) {
                // Under the older tag only 0x01 at index 2 yields 0x03. Any other byte yields
                // 0x00.
                if (oldReadValue.getOrNull(2) == 0x01.toByte()) unlockState.openCode or lockState.openCode else unlockState.closeCode or lockState.closeCode
            } else null
        }
        if (defaultVal == null) LogUtils.logw(TAG, "parseSmartLockSwitchFrom0035(ByteArray) result is null")
        return defaultVal
    }

    fun saveLockBits(sn: String, openCodes: Byte) {
        LogUtils.logi("SmartLock", "saveNewConfig $sn ${openCodes.toInt()}")
        // Logging runs before this check, so an empty serial is logged but never stored.
        if (sn.isEmpty()) return
        // new -->
        val newTag = "key_smart_lock_value2_" + sn
        // The byte is saved as an Int so that loadLockBits can tell a missing entry from a saved
        // one. For example, byte 0x83 is saved as -125.
        XCache.saveValue(newTag, openCodes.toInt())
    }

    fun isMixedState(stateCode: Byte): Boolean {
        return (stateCode.and(mixedMask) == mixedMask)
    }
}
