package com.quariria.jsbridge.bean.net.response

/**
 * Answer of ecology/a/v1/ecology/queryRemainMileage: remaining range in km and when it was read.
 */
data class QueryRemandMileageResponseBean(
    val remainMileage: String? = null,
    val updateTime: Long = 0
)
