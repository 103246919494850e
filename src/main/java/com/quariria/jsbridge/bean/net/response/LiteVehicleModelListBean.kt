package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

/**
 * One brand of vehicle/a/v3/models: its name, pinyin (for the index bar), icon and manufacturers.
 */
data class LiteVehicleModelListBean(
    val vehicleBrandStandardId: Int = 0,
    val vehicleBrandName: String? = null,
    val vehicleBrandPinyin: String = "",
    val vehicleBrandIcon: String? = null,
    val manufacturerList: ArrayList<Manufacturer> = ArrayList()
) : Serializable
