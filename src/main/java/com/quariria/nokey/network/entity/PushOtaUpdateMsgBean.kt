/*
 * Pushed message naming a serial number and its target OTA version.
 */
package com.quariria.nokey.network.entity

data class PushOtaUpdateMsgBean(
    var sn: String? = null,
    var targetVersion: String? = null,
)
