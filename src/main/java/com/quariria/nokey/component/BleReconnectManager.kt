/*
 * Decides when to retry a Bluetooth connection to the current vehicle, and makes the attempt.
 * Returning to the foreground, Bluetooth turning on and the vehicle going offline each call
 * scheduleReconnect(true), which keeps at most one pending reconnectRunnable on the main-thread
 * handler. When the runnable fires, reconnectIfNeeded runs a chain of checks (login, Bluetooth,
 * foreground, online state, vehicle details, usability, permissions, key) and stops at the first
 * one that fails. A finished connect attempt or missing vehicle details re-arms the runnable with
 * the 10 s delay, so retries continue until a check stops them. The automatic triggers exist only
 * after registerObservers has run.
 */
package com.quariria.nokey.component

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.location.LocationManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.runBlockingLimitTime
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.component.permission.AppPermissions
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.VehicleKeyBleHelper

object BleReconnectManager {

    private val tag = "BleReconnectedManager"
    /**
     * Maps a vehicle SN to the last key id passed to cacheKeyId; checkKey tries it as a second
     * candidate when the key id in the vehicle details finds no key.
     */
    private val keyIdCache = mutableMapOf<String, String>()
    /**
     * Bound to the main looper, so reconnectRunnable, and with it every check in
     * reconnectIfNeeded, runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    //App 前后台状态监听
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            //前台
            scheduleReconnect(true)
        }

        override fun onBackground(activity: Activity) {
            //后台

        }
    }

    //BLE 状态监听
    private val bleEnableObserver = Observer<Boolean?> {
        // A null or false state is ignored, so only Bluetooth turning on triggers a reconnect.
        if (it == true) {
            //蓝牙打开，发起重连
            scheduleReconnect(true)
        }
    }

    //设备在线状态监听
    private val onlineStateObserver = Observer<UnityOnLineState> {
        if (it.offline()) {
            //设备离线，发起重连
            scheduleReconnect(true)
        }
    }

    private val reconnectRunnable = Runnable { reconnectIfNeeded() }

    // 权限引导弹窗是否已展示
    fun hasShownPermissionGuide() = XConfig.contains(tag + "_ShowBlePermissionGuideDialog")

    //蓝牙是否开启
    private fun isBleEnabled() = Utils.getApp().isBleEnable()

    //App 是否前台
    private fun isAppForeground() = AppUtils.isAppForeground()

    //当前车辆是否可用
    private fun isVehicleAvailable() = VehicleConnectionManager.instance.isBleOnline()

    //是否具备蓝牙权限
    fun hasAllBlePermissions(): Boolean {
        // Every required permission is queried before all is evaluated, and an empty list of
        // required permissions yields true.
        return AppPermissions.getRequiredPermissions().map {
            PermissionUtils.isGranted(it)
        }.all { it }
    }

    //定位是否开启
    fun isLocationEnabled(): Boolean {
        // A missing LocationManager makes both providers count as off, so the result is false;
        // either the GPS or the network provider being on is enough.
        val locationManager =
            EnvironmentService.getAppContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val gpsEnabled =
            locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        val networkEnabled =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        return gpsEnabled || networkEnabled
    }

    //GPS 定位开关是否打开
    fun hasGPSPermission(): Boolean {
        val locationManager =
            EnvironmentService.getAppContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    //蓝牙相关条件是否准备好，蓝牙是否打开，是否具备蓝牙权限，定位是否开启
    fun isBleReady(): Boolean {
        return isBleEnabled() && hasAllBlePermissions() && isLocationEnabled()
    }

    //缓存KeyId
    fun cacheKeyId(sn: String, keyId: String) {
        keyIdCache[sn] = keyId
    }

    fun connectVehicle(deviceSn: String, macAddress: String) {
        // Marks the vehicle as preparing before the attempt, so that state is set even if the
        // connect call throws.
        VehicleConnectionManager.instance.setBleOnlineState(deviceSn, UnityOnLineState.preparing())

        runCatching {
            VehicleKeyBleHelper.connectVehicle(deviceSn, macAddress)
        }.onFailure {
            runCatching {
                val isConnecting = VehicleConnectManager.getInstance().get(deviceSn).isConnecting
                LogUtils.logi(
                    tag,
                    "Crash isConnecting: $isConnecting"
                )
                if (isConnecting) {
                    VehicleConnectManager.getInstance().get(deviceSn).disconnectVehicle(deviceSn)
                }
            }
        }
    }

    fun checkKey(detailBean: VehicleDetailBean?): Boolean {
        if (detailBean == null) {
            return false
        }
        val sn = detailBean.sn
        // First tries the key id from the vehicle details; if that finds no key and the cached id
        // differs, the cached id is tried instead. Example: the details carry A with no key and
        // the cache holds B with a key, so hasKey becomes true.
        var hasKey = XKeyApiWrapper.BleKey.hasKey(sn, detailBean.keyId)
        if (!hasKey) {
            // 如果有缓存的keyId,再校验
            LogUtils.logi(tag, "checkKey detail.keyId:${detailBean.keyId} hasKey=$hasKey")
            val cachedKeyId = keyIdCache[sn]
            if (cachedKeyId != detailBean.keyId) {
                hasKey =
                    XKeyApiWrapper.BleKey.hasKey(sn, cachedKeyId)
                LogUtils.logi(tag, "checkKey cachedKeyId:${cachedKeyId} hasKey=$hasKey ")
            }
        }
        // 检查信任钥匙是否有效
        if (hasKey && !XKeyApiWrapper.BleKey.isTrustKeyValid(sn)) {
            XKeyApiWrapper.BleKey.deleteTrustKey(sn)
            LogUtils.logd(tag, "delete local TrustKey")
            hasKey = false
        }
        return hasKey
    }

    private fun reconnectIfNeeded() {
        // The whole check chain runs inside runBlockingLimitTime with 2000, called from the
        // main-thread handler.
        runBlockingLimitTime(2000) {
            //未登录，退出, 不应该走到这里,兜底处理
            if (!UserSessionHolder.isLoggedIn()) {
                return@runBlockingLimitTime
            }
            val isBleEnabled = isBleEnabled()
            if (!isBleEnabled) {
                LogUtils.logi(tag, "isBleEnabled=$isBleEnabled,return")
                return@runBlockingLimitTime
            }
            if (!isAppForeground()) {
                LogUtils.logi(tag, "App is Background,return")
                return@runBlockingLimitTime
            }
            // 车辆已连接，退出
            val isVehicleAvailable = isVehicleAvailable()
            // An already available vehicle ends the chain without re-arming, and this is what
            // stops the retry loop once the vehicle is connected.
            if (isVehicleAvailable) {
                return@runBlockingLimitTime
            }
            // 获取车辆详情
            var detailBean = App.instance().currentVehicle.value
            if (detailBean == null) {
                // When no vehicle is selected in the app, falls back to a repository lookup by the
                // current or default SN.
                detailBean = RepositoryProvider.getKeyRepository().getVehicleDetail(getVehicleSn())
            }
            //车辆详情为空, 退出
            if (detailBean == null) {
                LogUtils.logi(tag, "detailBean is null， return")
                // Only this exit and a finished connect attempt re-arm the 10 s retry; the other
                // early exits wait for a new trigger.
                scheduleReconnect(false)
                return@runBlockingLimitTime
            }
            // 车辆是否可用
            val isInUse =
                detailBean.isFrozen || detailBean.isTransferred || !detailBean.isCanUseState || detailBean.isTransferredToOtherApp
            if (isInUse) {
                LogUtils.logi(tag, "vehicle can not use, return")
                return@runBlockingLimitTime
            }
            // 权限是否具备
            if (!hasAllBlePermissions()) {
                LogUtils.logi(tag, "has no enough BlePermission")
                return@runBlockingLimitTime
            }
            val currentVehicleSn = detailBean.sn
            val macAddress = detailBean.macAddress
            // 车辆钥匙是否有效
            if (!checkKey(detailBean)) {
                LogUtils.logi(tag, "has no key, return")
                return@runBlockingLimitTime
            }
            // 所有条件准备就绪，发起连接
            connectVehicle(currentVehicleSn, macAddress)
            scheduleReconnect(false)
        }
    }

    // 注册观察者
    fun registerObservers() {
        // observeForever keeps these observers active without a lifecycle owner, and each one
        // funnels into scheduleReconnect(true).
        App.instance().bleEnableState.observeForever(bleEnableObserver)
        AppUtils.registerAppStatusChangedListener(appStatusListener)
        App.instance().bleOnlineState.observeForever(onlineStateObserver)
    }

    // 标记权限引导弹窗已展示
    fun markPermissionGuideShown() =
        XConfig.saveValue(tag + "_ShowBlePermissionGuideDialog", true)

    //调度连接请求
    fun scheduleReconnect(delay: Boolean) {
        // Removing before posting keeps a single pending run, so triggers that arrive within the
        // delay restart the timer instead of queueing extra reconnects.
        handler.removeCallbacks(reconnectRunnable)
        handler.postDelayed(reconnectRunnable, getReconnectDelay(delay))
    }

    //获取车辆 SN
    private fun getVehicleSn(): String {
        val value = App.instance().currentVehicle.value
        // Uses the selected vehicle's SN, otherwise the default SN, and orEmpty keeps the result
        // non-null.
        return value?.sn ?: App.getDefaultVehicleSn().orEmpty()
    }

    //获取重连时间
    private fun getReconnectDelay(smallDelay: Boolean) = if (smallDelay) 200L else 10000L
}
