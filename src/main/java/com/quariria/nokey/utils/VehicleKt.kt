/*
 * Builds short vehicle and account tags and checks BLE connection. A null or empty id counts as
 * not connected, and status 0 counts as connected.
 */
package com.quariria.nokey.utils

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.data.UserSessionHolder

/**
 * 扩展函数，用于生成车辆与账号的短标识
 */
fun String.buildShortTag(): String {
    // 定义变量，用于存储车辆ID
    val vehicleId = if (this.length > 5) takeLast(5) else this
    val account = UserSessionHolder.accessor.getUserAccount()
    // Example: the account "user_account" gives "count", and the account "abc" with the receiver
    // "VIN1234567" gives "34567_abc".
    return if (account.length > 5) {
        account.takeLast(5)
    } else "${vehicleId}_${account}"
}

/**
 * 扩展函数，用于判断车辆是否已连接
 */
fun String?.isVehicleConnected(): Boolean {
    // 判断车辆ID是否为空
    return if (null == this || this.isEmpty()) false else {
        // 判断车辆是否已连接
        XKeyApiWrapper.BleKey.getVehicleConnectionStatus(this) == 0
    }
}
