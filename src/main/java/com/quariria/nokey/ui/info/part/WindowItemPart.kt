package com.quariria.nokey.ui.info.part

import androidx.annotation.StringRes
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.PartBean

/**
 * 单个车窗：开启（ON_STATE）时 isOn 为 true，显示为“未关”
 */
class WindowItemPart(key: String, @StringRes labelRes: Int) : PartBean(key, labelRes) {

    /**
     * Returns null for a missing item, so the window is left out of the group.
     */
    fun bindInfo(item: VehicleInfoItem?): WindowItemPart? {
        if (item == null) {
            return null
        }
        value = item.value.toString()
        state = item.state
        support = item.support
        return this
    }

    override fun getPartValue(): String {
        return if (isOn()) "未关" else "已关"
    }
}
