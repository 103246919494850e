package com.quariria.jsbridge.bean.net.request

/**
 * Body of queryHomePageSwitch and queryEcologyInfo: the vehicle's serial number.
 */
data class QueryHomePageSwitchReq(
    val sn: String
)
