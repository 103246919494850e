/*
 * Tears down the signed-in session in a fixed sequence: it prepares a Looper on a worker thread,
 * optionally queries the device repository while the user is still valid, clears event observers,
 * disconnects and clears connected vehicles, dispatches the logout event, then resets the app.
 * Every step except clearing observers and fetching the key repository has its own try/catch that
 * logs and continues, so a failure in one step does not stop the later ones.
 */
package com.quariria.nokey.ui.login

import android.os.Looper
import com.quariria.android.log.LogUtils
import com.quariria.android.user.UserService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.component.globalListener.AccountActionDispatcher
import com.quariria.nokey.component.globalListener.GlobalEvent
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.utils.RepositoryProvider

/**
 * 账户退出统一处理与离车断连工具类
 *
 * 功能定义：
 * 1. 退出逻辑：统一执行账户退出登录流程，集中处理清理操作。
 * 2. 离车断连：退出时断开已连接的车辆。
 */
object LogoutHelper {

    suspend fun logout(isLogout: Boolean? = true) {
        // 子线程中没有 Looper 时先准备 Looper
        try {
            // A Looper is prepared only off the main thread and only when this thread has none,
            // because Looper.prepare throws if one already exists.
            if (!isMainThread() && Looper.myLooper() == null) {
                Looper.prepare()
            }
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        // Null and false both skip this block; only an explicit true runs it.
        if (isLogout == true) {
            try {
                if (UserService.isValid()) {
                    RepositoryProvider.getDeviceRepository().getUnreadCount()
                }
            } catch (e: Throwable) {
                LogUtils.logw("TAG", "runCatchingAndLog", e)
            }
        }
        EventDispatcher.clearAllObservers()
        // 主动断开已连接的 BLE 设备
        val keyRepository = RepositoryProvider.getKeyRepository()
        try {
            // Vehicles are disconnected before clearVehicleData, so the connected list is still
            // available here.
            keyRepository.getConnectedVehicles().forEach {
                XKeyApiWrapper.BleKey.disconnectVehicle(it)
            }
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
        try {
            keyRepository.clearVehicleData()
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }

        try {
            // 动作分发给相关依赖
            AccountActionDispatcher.onAccountAction(GlobalEvent.Logout)
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }

        try {
            // 重置
            App.resetApp()
        } catch (e: Throwable) {
            LogUtils.logw("TAG", "runCatchingAndLog", e)
        }
    }
}
