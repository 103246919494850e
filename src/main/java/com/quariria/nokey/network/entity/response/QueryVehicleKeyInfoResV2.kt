/*
 * Wraps optional key info with two integer signal values that default to zero.
 */
package com.quariria.nokey.network.entity.response

import com.quariria.jsbridge.bean.net.response.QueryVehicleKeyInfoRes

data class QueryVehicleKeyInfoResV2(
    val keyInfo: QueryVehicleKeyInfoRes?,
    val signalFlag: Int = 0,
    val signalValue: Int = 0
) {
    /**
     * Both checks return false when keyInfo or pkeBrType is null, and any pkeBrType other than 0
     * or 1 fails both checks.
     */
    fun isNXPType() = keyInfo?.pkeBrType?.let { it == 0 } ?: false
    fun isTIType() = keyInfo?.pkeBrType?.let { it == 1 } ?: false
}
