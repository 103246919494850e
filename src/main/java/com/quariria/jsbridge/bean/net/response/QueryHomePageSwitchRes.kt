package com.quariria.jsbridge.bean.net.response

/**
 * Answer of vehicle/a/v1/queryHomePageSwitch: the home-page switches by name (1 on, 0 off).
 */
data class QueryHomePageSwitchRes(
    val switchMap: Map<String, Int>? = null
)
