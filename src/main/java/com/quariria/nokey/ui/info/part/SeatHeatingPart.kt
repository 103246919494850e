/*
 * Turns a seat heating level into text: 1 to 3 become 加热N档, 0 becomes 关闭, and any other value
 * shows "- -". isOn requires support, the valid flag and a level above 0.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.PartBean

/**
 * 左/右座椅加热档位
 */
class SeatHeatingPart(key: String = "左/右座椅加热档位") : PartBean(key) {
    /**
     * Taken from the item's valid flag; it stays false until bindInfo receives an item.
     */
    private var valid = false

    override fun getPartValue(): String {
        // Matching is on exact strings, so a value such as "1.0" shows "- -".
        return when (value) {
            "1", "2", "3" -> {
                "加热${value}档"
            }
            "0" -> "关闭"
            else -> "- -"
        }
    }

    override fun isOn(): Boolean {
            // If the part is supported and valid, "2" gives true and "0" gives false.
            return isSupportAndValid() && DKString.toInt(value) > 0
        }

    fun isSupportAndValid(): Boolean {
        return support && valid
    }

    fun bindInfo(infoItem: VehicleInfoItem?): SeatHeatingPart {
        // A missing item clears unit and value but keeps support and valid unchanged.
        if (infoItem == null) {
            unit = ""
            value = ""
            return this
        }
        support = infoItem.support
        valid = infoItem.valid
        unit = infoItem.getUnitText("")
        value = infoItem.value.toString()
        return this
    }
}
