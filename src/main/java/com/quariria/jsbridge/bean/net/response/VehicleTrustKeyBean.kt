/*
 * Holds one key metadata string, which is empty by default.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleTrustKeyBean(
    val keyMetaData: String = ""
)
