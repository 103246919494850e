/*
 * Combines door lock sub-items into one row: a sub-item whose isOn is true counts as unlocked, and
 * the row shows 已锁 only when no sub-item counts. AirConditionPart negates isOn into acOff.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.GroupPart
import com.quariria.nokey.ui.info.part.base.PartBean

/**
 * 车门锁状态, 任一子项为打开状态时显示未锁
 */
class DoorLockPart(key: String = "车门锁状态") : GroupPart(key) {

    init {
        topMargin = true
    }

    /**
     * Null items are skipped, so callers can chain addItem results directly.
     */
    fun addItem(item: PartBean?): DoorLockPart {
        if (item != null) {
            addSubItem(item)
        }
        return this
    }

    /**
     * Counts the sub-items whose isOn is true; getPartValue treats any nonzero count as unlocked.
     */
    private val closedCount: Int
        get() {
            var count = 0
            for (bean in subItems) {
                if (bean.isOn()) {
                    count++
                }
            }
            return count
        }

    override fun getPartValue(): String {
        return if (closedCount == 0) {
            "已锁"
        } else {
            "未锁"
        }
    }

    /**
     * With no sub-items this returns false, which matches the 已锁 text.
     */
    override fun isOn(): Boolean {
            for (subItem in subItems) {
                if (subItem.isOn()) {
                    return true
                }
            }
            return false
        }
}
