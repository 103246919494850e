/*
 * Holds device status and tag type codes, each defaulting to 0.
 */
package com.quariria.nokey.network.entity.response

data class SelectDeviceTagInfoBean(
    val deviceStatus: Int = 0,
    val tagType: Int = 0
) {
    /**
     * True only when tagType is 1 and deviceStatus is 2, so the default 0 values fail both checks.
     */
    fun isNeedRecoverDisable() = tagType == 1 && deviceStatus == 2

    fun isNeedRecoverVip() = deviceStatus == 4
}
