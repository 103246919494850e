/*
 * Keeps one shared location repository built around the given http-layer repository, and turns a
 * location-sharing switch into a vehicle config update.
 */
package com.quariria.nokey.data

import com.quariria.nokey.architecture.base.BaseModel
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.ui.vehicle.VehicleConfigManager2

/**
 * 定位相关数据层仓库
 */
class LocationRepository private constructor(private val cloud: com.quariria.nokey.data.http.LocationRepository) : BaseModel() {
    private val TAG = "LocationRepository"


    fun release() {

    }


    companion object Factory {
        @Volatile
        private var instance: LocationRepository? = null

        fun getInstance(cloud: com.quariria.nokey.data.http.LocationRepository): LocationRepository {
            // Double-checked locking on the volatile instance means only the first caller's cloud
            // is used; cloud arguments passed on later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: LocationRepository(cloud).also { instance = it }
            }
        }
    }

    suspend fun updateLocationSharing(sn: String?, newState: Boolean): Boolean {
        if (null == sn) {
            return false
        }
        // A null sn returns false with no call; otherwise true maps to "1" and false to "0" under
        // TRACK_CONFIG, and the updateConfig result is returned unchanged.
        return VehicleConfigManager2.updateConfig(sn, SettingBtnConfig.TRACK_CONFIG, if(newState) "1" else "0", 2)
    }
}
