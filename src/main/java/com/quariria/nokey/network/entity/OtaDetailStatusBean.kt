/*
 * Holds an OTA status snapshot: current and target versions, per-sub-firmware entries, an integer
 * status, a memo and a task id, all defaulting to null or zero.
 */
package com.quariria.nokey.network.entity

data class OtaDetailStatusBean(var currentVersion: String? = null,
                               var targetVersion: String? = null,
                               var subFirmwares: MutableList<OtaDetailSubFirmwaresBean>? = null,
                               var otaStatus: Int = 0,
                               var memo: String? = null,
                               var taskId: Int = 0) {
}
