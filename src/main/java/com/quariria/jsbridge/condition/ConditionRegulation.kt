/*
 * Turns a cloud JSON reply into a Regulation that describes the vehicle-status layout. convert
 * then uses that Regulation to decode raw status bytes into a map of named items.
 */
package com.quariria.jsbridge.condition

import com.google.gson.Gson
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor
import org.json.JSONObject

/**
 *  描述：车况解析
 */
object ConditionRegulation {

    /**
     * 解析车况
     */
    fun convert(regulation: Regulation, vehicleInfo: ByteArray): Map<String, VehicleInfoItem?> {
        // Delegates entirely to VehicleInfoConvertor. Pass a Regulation obtained from
        // parseToRegulation.
        return VehicleInfoConvertor.convertVehicleInfo(vehicleInfo, regulation)
    }

    /**
     * 返回车况描述对象
     */
    fun parseToRegulation(jsonData: String?): Regulation? {
        // Null or empty input returns null without parsing.
        if (jsonData.isNullOrEmpty()) {
            return null
        }
        return try {
            // Reads data[0].vehicleStatus. Malformed JSON, or a missing array, index or key,
            // throws, and the catch below turns that into null.
            val obj = JSONObject(jsonData)
                .getJSONArray("data")
                .getJSONObject(0)
                .getJSONObject("vehicleStatus")
                .toString()
            if (obj.isEmpty()) {
                null
            } else {
                // Gson maps the vehicleStatus object onto Regulation fields.
                return Gson().fromJson(obj, Regulation::class.java)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
