package com.quariria.jsbridge.bean.net.request

/**
 * Body of vehicle/a/v3/range/upload: the range data measured on this phone model.
 */
data class UploadRangeDataRequestBean(
    val sn: String,
    val phoneBrand: String,
    val phoneModel: String,
    val rangeData: String
)
