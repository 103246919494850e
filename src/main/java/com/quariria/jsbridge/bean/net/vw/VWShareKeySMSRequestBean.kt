/*
 * Request body with the validity window, mobile number and optional fields for sharing a key by
 * SMS.
 */
package com.quariria.jsbridge.bean.net.vw

data class VWShareKeySMSRequestBean(
    val endTime:Long,
    val mobile:String,
    val note:String?,
    val sn:String?,
    val startTime:Long,
    val templateCode:String? = null,
    val vehicleId : String? = null
)
