package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v3/range/query: the calibrated BLE range of [sn] for this phone model.
 */
data class RangeDataRequestBean(
    val sn: String?,
    val phoneBrand: String,
    val phoneModel: String
)
