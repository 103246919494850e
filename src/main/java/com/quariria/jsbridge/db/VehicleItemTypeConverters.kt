/*
 * Room type converters that store lists and nested beans as Gson JSON text columns and rebuild
 * them when rows are read. Each pair maps "no data" to an empty string on write. On read, an empty
 * or null string becomes an empty ArrayList for the list types and null for the single beans. A
 * new Gson instance is created on every call.
 */
package com.quariria.jsbridge.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.aircondition.AirConditionBean
import com.quariria.jsbridge.bean.command.VehicleEndUriBean
import com.quariria.jsbridge.bean.db.KeyGenerateDetailBean
import com.quariria.jsbridge.bean.db.VehicleModelColor
import com.quariria.jsbridge.bean.db.VehicleStudyBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean

class VehicleItemTypeConverters {

    @TypeConverter
    fun stringArrayToJson(data: ArrayList<String>?): String {
        // An empty list is stored as "" rather than "[]". Reading "" yields a new empty ArrayList,
        // so both null and empty lists come back as an empty list.
        if (data.isNullOrEmpty()) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToStringArray(json: String?): ArrayList<String> {
        if (json.isNullOrEmpty()) {
            return ArrayList()
        }
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build an ArrayList<String> rather than a list of untyped values.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun vehicleModelColorToJson(data: VehicleModelColor?): String {
        // A null bean becomes "", and jsonToVehicleModelColor turns "" back into null, so null
        // survives a round trip.
        if (data == null) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToVehicleModelColor(json: String?): VehicleModelColor? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val type = object : TypeToken<VehicleModelColor>() {}.type
        // A stored string that is not valid JSON for this bean makes Gson throw while the row is
        // being read.
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun vehicleStudyBeanToJson(data: VehicleStudyBean?): String {
        if (data == null) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToVehicleStudyBean(json: String?): VehicleStudyBean? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val type = object : TypeToken<VehicleStudyBean>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun airConditionBeanToJson(data: AirConditionBean?): String {
        if (data == null) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToAirConditionBean(json: String?): AirConditionBean? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val type = object : TypeToken<AirConditionBean>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun keyGenerateDetailBeanToJson(data: KeyGenerateDetailBean?): String {
        if (data == null) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToKeyGenerateDetail(json: String?): KeyGenerateDetailBean? {
        if (json.isNullOrEmpty()) {
            return null
        }
        val type = object : TypeToken<KeyGenerateDetailBean>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun configMapToJson(data: ArrayList<VehicleSettingConfigMapBean>?): String {
        if (data.isNullOrEmpty()) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToConfigMap(json: String?): ArrayList<VehicleSettingConfigMapBean>? {
        if (json.isNullOrEmpty()) {
            // Although the return type is nullable, an empty or null column gives an empty list,
            // matching the write side, which stores an empty list as "".
            return ArrayList()
        }
        val type = object : TypeToken<ArrayList<VehicleSettingConfigMapBean>>() {}.type
        return Gson().fromJson(json, type)
    }

    @TypeConverter
    fun endUriToJson(data: ArrayList<VehicleEndUriBean>?): String {
        if (data.isNullOrEmpty()) {
            return ""
        }
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToEndUri(json: String?): ArrayList<VehicleEndUriBean>? {
        if (json.isNullOrEmpty()) {
            return ArrayList()
        }
        val type = object : TypeToken<ArrayList<VehicleEndUriBean>>() {}.type
        // Non-empty text is parsed with the element type kept, so each item is built as a
        // VehicleEndUriBean.
        return Gson().fromJson(json, type)
    }
}
