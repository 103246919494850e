/*
 * Shows the vehicle power state from one info item. bindInfo stores the raw value as text,
 * getPartValue maps codes 0 to 3 to OFF, ACC, ON and START, and isOn is true for codes 1 to 3.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.GroupPart

/**
 * 电源状态
 * 1) OFF
 * 2) 附件模式 ACC
 * 3) 行驶模式 ON
 * 4) 启动模式 Start
 */
class PowerStatePart(key: String = "电源状态") : GroupPart(key) {

    fun bindInfo(infoItem: VehicleInfoItem?): PowerStatePart {
        topMargin = true
        // A missing item leaves value empty, so getPartValue shows "- -"; support keeps its
        // previous value.
        if (infoItem == null) {
            unit = ""
            value = ""
            return this
        }
        support = infoItem.support
        // A null or empty unit is stored as an empty string.
        unit = infoItem.unit.isNullOrEmpty().let {
            if (it) {
                ""
            } else {
                infoItem.unit
            }
        }
        value = infoItem.value.toString()
        return this
    }

    override fun isOn(): Boolean {
            // A value of "2" gives true, and the row shows ON, while "0" gives false, and the row
            // shows OFF.
            val value = DKString.toInt(this.value)
            return value == 1 || value == 2 || value == 3
        }

    override fun getPartValue(): String {
        return if (value.isEmpty()) {
            "- -"
        } else {
            // Codes outside 0 to 3 show "- -".
            when (DKString.toInt(value)) {
                0 -> "OFF"
                1 -> "ACC"
                2 -> "ON"
                3 -> "START"
                else -> "- -"
            }
        }
    }
}
