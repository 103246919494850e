/*
 * Answers whether a vehicle is powered on. It builds a fresh VehicleConditionState from the stored
 * vehicle detail, then from the last regular, auto and initiative condition events cached in App
 * for that sn.
 */
package com.quariria.nokey.ui.global

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.ui.info.VehicleConditionState
import com.quariria.nokey.utils.RepositoryProvider

object VehicleStatusRepository {
    suspend fun isVehicleReady(sn: String): Boolean {
        return buildVehicleInfo(sn).isPowerOn
    }

    /**
     * 综合车辆信息
     */
    private suspend fun buildVehicleInfo(sn: String): VehicleConditionState {
        // Detail is applied first, then the three condition caches in this order. A missing cache
        // entry passes null.
        val vehicleConditionState = VehicleConditionState()
        vehicleConditionState.updateVehicle(queryVehicleDetail(sn))
        vehicleConditionState.updateStatus(App.instance().lastConditionEventMap[sn]?.data)
        vehicleConditionState.updateStatus(App.instance().lastAutoConditionEventMap[sn]?.data)
        vehicleConditionState.updateStatus(App.instance().lastInitiativeConditionEventMap[sn]?.data)
        return vehicleConditionState
    }

    private suspend fun queryVehicleDetail(sn: String): VehicleDetailBean? {
        return RepositoryProvider.getKeyRepository().getVehicleDetail(sn)
    }
}
