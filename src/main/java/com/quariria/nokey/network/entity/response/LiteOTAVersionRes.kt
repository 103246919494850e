/*
 * Carries a device's upgrade result: 1 and 2 pass the two checks, and any other value passes
 * neither.
 */
package com.quariria.nokey.network.entity.response

import java.io.Serializable

data class LiteOTAVersionRes(
    var sn: String? = null,
    var result: Int
) : Serializable {
    fun isUpgradeSuccess() =
        result == 1

    fun isUpgradeFail() =
        result == 2


}
