/*
 * Stores a per-serial-number boolean in XCache under a key built from the sn, and decides from the
 * vehicle detail and settings config whether smart lock is offered.
 */
package com.quariria.nokey.ui.v2.control

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.isPro

object BleBondGuideUtil {

    private val TAG = "BleBondGuideUtil"

    fun saveNeedBleBond(sn: String?, need: Boolean) {
        if (sn.isNullOrEmpty()) return
        XCache.saveValue("key_need_ble_bond_$sn", need)
    }

    fun isNeedBleBond(sn: String?): Boolean {
        if (sn.isNullOrEmpty()) return false
        return XCache.getBoolean("key_need_ble_bond_$sn", false)
    }


    /**
     * A null detail or a failing canUseVehicle gives false. Owners then pass outright, while other
     * users need isLove, isPro and a non-null config with showFlagForNewSmartLock set.
     */
    fun isSmartLockEligible(detail: VehicleDetailBean?, configBean: VehicleSettingConfigBean?): Boolean {
        detail ?: return false
        if (detail.canUseVehicle()) {
            if (detail.isVehicleOwner) { // 车主
                return true
            } else if (detail.isLove && detail.isPro() && configBean != null && configBean.showFlagForNewSmartLock) {//亲情用户
                return true
            }
        }
        return false
    }

}
