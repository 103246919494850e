/*
 * Groups per-window parts and sums them up. addItem skips null entries, getPartValue shows the
 * closed label only when no sub item is on, and isOn returns true as soon as one sub item is on.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.GroupPart
import com.quariria.nokey.ui.info.part.base.PartBean

class WindowStatePart(key: String = "车窗状态") : GroupPart(key) {

    fun addItem(item: PartBean?): WindowStatePart {
        if (item != null) {
            addSubItem(item)
        }
        return this
    }

    // Closed only when no sub item reports an open state
    override fun getPartValue(): String {
        // Counts sub items that are on. For example, two windows with one on give 1, so the
        // not-closed label is shown, while an empty group shows closed.
        var num = 0
        getSubItems().forEach {
            if (it.isOn()) {
                num += 1
            }
        }
        return if (num == 0) {
            "已关"
        } else {
            "未关"
        }
    }

    override fun isOn(): Boolean {
        getSubItems().forEach {
            if (it.isOn()) {
                return true
            }
        }
        return false
    }

}
