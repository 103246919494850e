package com.quariria.jsbridge.bean.net.request

/**
 * Body of ecology/a/v1/ecology/queryRemainMileage.
 */
data class QueryRemandMileageRequestBean(
    val sn: String
)
