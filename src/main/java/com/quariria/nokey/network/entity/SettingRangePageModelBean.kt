package com.quariria.nokey.network.entity

/**
 * App标定服务器对象
 */
data class SettingRangePageModelBean(
    var sn: String? = null,
    var phoneBrand: String? = null,
    var phoneModel: String? = null,
    var phoneOSVersion: String? = null,
    var rangeData: String? = null,
    var time: String? = null
)
