/*
 * Location payload read by Gson, where JSON locatetime or updateTime fills updateTime. A
 * coordinate pair counts as missing when either value is null or exactly 0.0. withoutLatLng,
 * getLatLng and showLocation all apply that test. getVehicleAddress falls back to a localized hint
 * string when address is null or empty.
 */
package com.quariria.nokey.network.entity

import com.google.gson.annotations.SerializedName
import com.quariria.android.utils.id2String
import com.quariria.nokey.R
import java.io.Serializable

data class VehicleLocationBean(
    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0,
    var address: String? = null,
    var accuracy: Double? = 0.0,
    @SerializedName(value = "locatetime", alternate = ["updateTime"])
    var updateTime: Long? = 0L,
    var angle: Float? = -1f
) : Serializable {

    /**
     * 判断经纬度是否无效
     */
    fun withoutLatLng(): Boolean {
        return latitude == null || longitude == null || latitude == 0.0 || longitude == 0.0
    }

    fun getLatLng(): ALatLng? {
        // Reads both properties once into locals so that the checks below test fixed values.
        val mLatitude = latitude
        val mLongitude = longitude
        return if (mLatitude == null || mLongitude == null || mLatitude == 0.0 || mLongitude == 0.0) {
            null
        } else {
            ALatLng(latitude!!, longitude!!)
        }
    }

    fun updateData(address: String?) {
        this.address = address
    }

    fun getVehicleAddress(): String {
        return if (address.isNullOrEmpty()) {
            id2String(R.string.app_home_location_click_show_location)
        } else {
            address!!
        }

    }

    fun showLocation(): Boolean = !withoutLatLng()

}
