package com.quariria.jsbridge.bean.db

import java.io.Serializable

/**
 * OTA state of the vehicle box (ota/a/v3/renewOtaInfo): the running and target versions, whether
 * an upgrade is offered, the upgrade task and its appointment time (ms), and the task status.
 *
 * status: 1 appointed, 2 upgrading; other values mean no task in progress.
 */
data class Ble4GFirmwareUpdateBean(
    var sn: String? = null,
    var taskId: Int = 0,
    var upgrade: Boolean = false,
    var currentVersion: String? = null,
    var targetVersion: String? = null,
    var appointTime: Long = 0,
    var status: Int = 0,
    var mustUpdate: Boolean = false
) : Serializable {
    /**
     * 升级中
     */
    val isUpdateIng: Boolean
        get() = status == 2

    /**
     * 已预约升级
     */
    val isSubscribeUpdate: Boolean
        get() = status == 1

    fun currentVersionIsNotEmpty(): Boolean = !currentVersion.isNullOrEmpty() && currentVersion != "--"
}
