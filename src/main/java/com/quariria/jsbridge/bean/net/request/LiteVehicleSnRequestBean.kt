/*
 * Carries a vehicle sn and liteOpt; isValid checks sn only, never liteOpt.
 */
package com.quariria.jsbridge.bean.net.request

data class LiteVehicleSnRequestBean(
        val sn: String,
        val liteOpt: Int
) {
    fun isValid(): Boolean {
        if (sn.isEmpty()) {
            return false
        }
        return true
    }
}
