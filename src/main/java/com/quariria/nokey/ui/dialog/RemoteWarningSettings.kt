/*
 * Reads and writes a per-user, per-vehicle boolean in XConfig. The key holds the current user id
 * and the vehicle serial, so each user and vehicle pair has its own setting.
 */
package com.quariria.nokey.ui.dialog

import com.quariria.android.user.UserService
import com.quariria.nokey.architecture.cache.XConfig

/**
 * 车控远程警告设置
 * 按用户和车辆管理是否接收车控远程警告
 */
class RemoteWarningSettings {
    companion object {
        /**
         * 保存用户是否接收车控远程警告
         */
        fun saveRemoteWarning(sn: String, state: Boolean) {
            val userId = UserService.getUserId()
            // Builds the key "vehicle_control_remote_warning_<userId>_<sn>".
            // isRemoteWarningEnabled must build exactly the same string to read this value back.
            XConfig.saveValue("vehicle_control_remote_warning_$userId" + "_" + sn, state)
        }

        /**
         * 判断用户是否接收车控远程警告，默认接收
         */
        fun isRemoteWarningEnabled(sn: String): Boolean {
            val userId = UserService.getUserId()
            return XConfig.getBoolean("vehicle_control_remote_warning_$userId" + "_" + sn, true)
        }
    }
}
