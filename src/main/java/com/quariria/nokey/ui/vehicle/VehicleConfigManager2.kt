/*
 * Keeps each vehicle's settings in an in-memory map keyed by sn. The map is filled from the server
 * when the device is online, or from a per-user key-value database row when it is not. Every write
 * to the map also pushes the leave-alert flag and the smart-lock byte to AwayAlertManager and
 * SmartLockStates. Setting changes go to the server first; on success the config is fetched again,
 * cached, saved and announced on an event bus. A separate path turns BLE LTV responses into
 * BleVehicleConfigBean and then into type/value pairs for uploadConfigList.
 */
package com.quariria.nokey.ui.vehicle

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyValueBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBeanList
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import com.quariria.nokeeu.key.xplan.tool.LTVTool
import com.quariria.nokey.common.Constant.SettingBtnConfig
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.data.http.VehicleHttpRepository
import com.quariria.nokey.network.entity.request.VehicleConfigRequestBean
import com.quariria.nokey.network.entity.request.VehicleGetConfigRequestBean
import com.quariria.nokey.ui.control.AwayAlertManager
import com.quariria.nokey.ui.control.SmartLockStates
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * configCache entries are only ever added or overwritten by cacheConfig and never removed, so a
 * value stays until a later fetch or DB load replaces it.
 */
object VehicleConfigManager2 {

    // 按车辆 sn 缓存的设置值
    private val configCache = mutableMapOf<String, VehicleSettingConfigBean>()

    /**
     * 开启车辆设置，并更新网络端对应设置
     */
    suspend fun enableSetting(sn: String):Boolean {
        // Goes through updateConfig, so it returns false when offline or when sn is empty, and on
        // success it also triggers the refetch and the refresh event.
        return updateConfig(sn,SettingBtnConfig.KEY_PAIR,"1")
    }

    /**
     * 车辆配置获取逻辑：
     * 1. 网络可用时，先从网络获取并缓存。
     * 2. 如果内存缓存中仍无配置，从数据库加载。
     */
    suspend fun getConfig(sn: String): VehicleSettingConfigBean? {
        // The fetch runs whenever the device is connected, even if a cached entry exists. A failed
        // response leaves any existing entry as it was.
        if (NetworkUtils.isConnected()) {
            fetchFromServer(sn = sn)
        }
        // The DB fallback runs only when nothing is cached. For example, offline on the first
        // call, the map is empty, so the saved row is parsed and cached.
        if (!configCache.containsKey(sn)) {
            loadFromDb(sn = sn)
        }
        return configCache[sn]
    }

    /**
     * 从内存缓存获取配置，若无则从数据库加载。
     */
    suspend fun getCachedConfig(sn: String): VehicleSettingConfigBean? {
        // Never touches the network. It returns null only when neither the map nor the database
        // has an entry for this sn.
        configCache[sn]?.let { return it }
        loadFromDb(sn = sn)
        return configCache[sn]
    }

    /**
     * 从数据库缓存中加载配置到内存缓存中。
     */
    private suspend fun loadFromDb(sn:String) {
        // Rows are keyed by the account key plus buildDbKey(sn), so configs are separate per user
        // and per vehicle. A missing row returns early and leaves the cache unchanged.
        val dbBean = XKeyApiWrapper.DB.getKeyValueDao().getValue(
            userId = getAccountKey(), key = buildDbKey(sn)
        ) ?: return
        // If parsing yields null, cacheConfig ignores it and the sn stays uncached.
        val config = GsonUtils.fromJson(dbBean.value, VehicleSettingConfigBean::class.java)
        cacheConfig(sn = sn, config = config)
    }

    /**
     * 从服务器获取配置，并缓存、保存到数据库。
     */
    private suspend fun fetchFromServer(sn: String) {
        // A non-success response returns without touching the cache or the database. Success
        // caches and then persists, in that order. Null data is skipped by cacheConfig but still
        // passed to saveToDb.
        val response = VehicleHttpRepository.getInstance()
            .getVehicleConfig(VehicleGetConfigRequestBean(sn)).takeIf { it.isSuccess() } ?: return
        cacheConfig(sn = sn , config = response.data)
        saveToDb(sn = sn , configBean = response.data)
    }

    private suspend fun saveToDb(sn: String, configBean: VehicleSettingConfigBean?) {
        XKeyApiWrapper.DB.getKeyValueDao().save(
            KeyValueBean(
                userId = getAccountKey(),
                key = buildDbKey(sn),
                value = GsonUtils.toJson(configBean),
                updateTime = System.currentTimeMillis()
            )
        )
    }

    /**
     * 更新服务器车辆配置，成功后重新拉取配置并发送刷新事件
     */
    suspend fun updateConfig(
        sn: String?,
        configType: Int,
        configValue: String,
        channelType: Int = 1,
    ):Boolean {
        // Fails fast without sending a request.
        if (sn.isNullOrEmpty() || !NetworkUtils.isConnected()) return false

        val requestBean = VehicleConfigRequestBean(sn, configType, configValue, channelType)
        // The refetch runs inside also, before the result is returned, so a true return means the
        // cache and DB already hold the server's values and the refresh event has been posted.
        return VehicleHttpRepository.getInstance().setVehicleConfig(requestBean).also { result ->
            if (result.isSuccess()) {
                fetchFromServer(sn)
                LiveEventBus.get("event_refresh_config", Boolean::class.java).post(true)
            }
        }.isSuccess()
    }

    /**
     * 写入内存缓存，并同步离车提醒开关与智能锁状态。
     */
    private fun cacheConfig(sn: String, config: VehicleSettingConfigBean?) {
        // Null is ignored so that an earlier good entry is never cleared.
        if (config == null) return
        configCache[sn] = config
        AwayAlertManager.setLeaveAlertEnabled(sn,config.leaveWarningBtnIsOpen)
        // Stored per sn as one byte of lock bits.
        val smartLockState = config.newSmartLockState.toByte()
        SmartLockStates.saveLockBits(sn, smartLockState)
    }

    /**
     * 解析蓝牙返回的 LTV 数据，各标签的取值位于 value 的下标 2。
     */
    fun parseResponse(res: ByteArray): BleVehicleConfigBean {
        // Each field is set only when its tag is present and long enough; otherwise it stays null,
        // and buildConfigMapList then skips it. The setting byte is read at index 2 of the tag's
        // value.
        val result = BleVehicleConfigBean()

        LTVTool.readValue(res, 0xA5.toByte())?.takeIf { it.size > 2 }?.let {
            // The VIN is every byte from index 2 to the end, decoded as UTF-8, so the value needs
            // at least 3 bytes.
            result.vin = String(it.copyOfRange(2, it.size), charset = Charsets.UTF_8)
        }
        LTVTool.readValue(res, 0xD0.toByte())?.takeIf { it.size >= 3 }?.let {
            // Byte.toString gives signed decimal: 0x01 gives "1" and 0xFF gives "-1". The
            // toInt().toString() form used below gives the same text.
            result.smartLock = it[2].toString()
        }
        LTVTool.readValue(res, 0xD1.toByte())?.takeIf { it.size >= 3 }?.let {
            result.locationUpdateEnable = it[2].toString()
        }
        LTVTool.readValue(res, 0xD2.toByte())?.takeIf { it.size >= 3 }?.let {
            result.autoCloseWindow = it[2].toString()
        }
        LTVTool.readValue(res, 0xD3.toByte())?.takeIf { it.size >= 3 }?.let {
            result.drivingTrack = it[2].toString()
        }
        LTVTool.readValue(res, 0xD4.toByte())?.let {
            // There is no size check here: a value shorter than 3 bytes gives "0" through
            // getOrElse, so newSmartLock is set whenever tag 0xD4 is present. In the later tags,
            // the size check means getOrElse never falls back.
            result.newSmartLock = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xD5.toByte())?.takeIf { it.size >= 3 }?.let {
            result.connectBleOpenTrunk = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xD6.toByte())?.takeIf { it.size >= 3 }?.let {
            result.washMode = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xD7.toByte())?.takeIf { it.size >= 3 }?.let {
            result.doorHandle = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xD8.toByte())?.takeIf { it.size >= 3 }?.let {
            result.connectBleBootMode = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xD9.toByte())?.takeIf { it.size >= 3 }?.let {
            result.lockRing = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xDA.toByte())?.takeIf { it.size >= 3 }?.let {
            result.connectBleCloseTrunk = it.getOrElse(2) { 0 }.toInt().toString()
        }
        LTVTool.readValue(res, 0xDB.toByte())?.takeIf { it.size >= 3 }?.let {
            result.yuanCheKeyAutoLock = it.getOrElse(2) { 0 }.toInt().toString()
        }

        return result
    }

    /**
     * Builds at most one entry per non-null field, in a fixed order. The connectBleCloseTrunk
     * entry uses a literal type instead of a SettingBtnConfig constant.
     */
    fun buildConfigMapList(bean: BleVehicleConfigBean): List<VehicleSettingConfigMapBean> = mutableListOf<VehicleSettingConfigMapBean>().apply {
        bean.smartLock?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.SMART_CONFIG, configValue = it))
        }
        bean.locationUpdateEnable?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.LOCATION_CONFIG, configValue = it))
        }
        bean.autoCloseWindow?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_LOCK_CLOSE_WINDOW, configValue = it))
        }
        bean.drivingTrack?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.TRACK_CONFIG, configValue = it))
        }
        bean.newSmartLock?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.SMART2_CONFIG, configValue = it))
        }
        bean.connectBleOpenTrunk?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_BLE_CONNECT_OPEN_TRUCK, configValue = it))
        }
        bean.washMode?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_WASH_MODE, configValue = it))
        }
        bean.doorHandle?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_DOOR_HANDLE, configValue = it))
        }
        bean.connectBleBootMode?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_BLE_CONNECT_BOOT_MODE, configValue = it))
        }
        bean.lockRing?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_LOCK_RING, configValue = it))
        }
        bean.connectBleCloseTrunk?.let {
            add(VehicleSettingConfigMapBean(configType = 23, configValue = it))
        }
        bean.yuanCheKeyAutoLock?.let {
            add(VehicleSettingConfigMapBean(configType = SettingBtnConfig.KEY_YUAN_CHE_KEY_AUTO_LOCK, configValue = it))
        }
    }

    fun parseByteFromRes(resData: ByteArray): Byte? {
        // Reads the same tag and index as connectBleBootMode in parseResponse. Returns null if the
        // tag is absent or its value is shorter than 3 bytes.
        return LTVTool.readValue(resData, 0xD8.toByte())?.getOrNull(2)
    }

    /**
     * Sends the whole list in one request and returns the repository result unchanged. It does no
     * caching, refetch or event, so the cache updates only on the next getConfig.
     */
    suspend fun uploadConfigList(sn: String, configList: List<VehicleSettingConfigMapBean>) = VehicleHttpRepository.getInstance()
        .setVehicleSettingConfigs(VehicleSettingConfigBeanList(sn, configList))

    // 辅助方法
    private fun getAccountKey() = UserSessionHolder.getAccountKey()

    /**
     * For example, sn "ABC" gives the key "vehicle_config_ABC".
     */
    private fun buildDbKey(sn: String) = "vehicle_config_${sn}"
}
