/*
 * Keeps the SDK configuration for the current vehicle's sn in a LiveData, filled from a per-user
 * key-value database cache and then from the network. loadConfig reads the cache only when memory
 * is empty or holds another sn, then calls loadFromCloud, which skips the request when offline or
 * when called again within five seconds. refreshConfig fetches without those two checks. Each
 * fetched config is saved to the database before configSn and the LiveData are updated, so
 * configSn records which sn the published value belongs to.
 */
package com.quariria.nokey.ui.vehicle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.KeyValueBean
import com.quariria.nokey.app.App
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.data.http.VehicleRepository
import com.quariria.nokey.network.entity.SdkConfig

object SdkConfigManager {
    val sdkConfigLiveData = MutableLiveData<SdkConfig>()

    /**
     * Volatile, so a write from one coroutine thread is seen by the sn check in loadConfig running
     * on another.
     */
    @Volatile
    private var configSn: String? = null

    /**
     * True only for a non-null, non-empty renewLinkUrl, and false while no config has been loaded.
     */
    fun hasRenewLinkUrl(): Boolean {
        val renewLinkUrl: String? = sdkConfigLiveData.value?.renewLinkUrl
        return !renewLinkUrl.isNullOrEmpty()
    }

    fun getRenewLinkUrl(): String? {
        return sdkConfigLiveData.value?.renewLinkUrl
    }

    suspend fun loadConfig() {
        // Returns quietly when there is no vehicle or no sn, leaving the current value in place.
        val vehicle = App.instance().currentVehicle.value ?: return
        val sn = vehicle.sn ?: return
        // The cached copy is read only when nothing for this sn is in memory yet, so observers get a
        // stored value before the network call, and a loaded value is never replaced by an older
        // database copy.
        if (sdkConfigLiveData.value == null || configSn != sn) {
            loadFromDatabase(sn)
        }
        loadFromCloud(sn)
    }

    suspend fun refreshConfig() {
        val vehicle = App.instance().currentVehicle.value ?: return
        val sn = vehicle.sn ?: return
        // A failed request is logged and treated like a null body, so the refresh ends and the old
        // value is kept.
        val data = runCatching {
            VehicleRepository.getSdkConfig(sn).data
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrNull()
        if (data == null) {
            return
        }
        // A save failure is only logged, so the fresh config is still published even if the cache
        // was not updated.
        runCatching {
            saveConfigToDatabase(sn, data)
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }
        configSn = sn
        sdkConfigLiveData.setValueData(data)
    }

    private suspend fun loadFromCloud(sn: String) {
        if (NetworkUtils.isConnected().not()) {
            return
        }
        // One fixed key covers every sn: calls at 0 ms and 3,000 ms let only the first through,
        // even for different vehicles.
        val isValid = DebouncingUtils.isValid(
            "SDKConfigManager loadFromCloud",
            5_000L,
        )
        if (isValid.not()) {
            LogUtils.logw("SDKConfigManager", "loadFromCloud $sn DebouncingUtils.isValid = false, return")
            return
        }
        val data = runCatching {
            VehicleRepository.getSdkConfig(sn).data
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }.getOrNull()
        if (data == null) {
            return
        }
        runCatching {
            saveConfigToDatabase(sn, data)
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }
        configSn = sn
        sdkConfigLiveData.setValueData(data)
    }

    /**
     * Saves and loads pair this key with the user id, so each user and sn combination has its own
     * row.
     */
    private fun buildCacheKey(sn: String): String {
        return "sdk_config_$sn"
    }

    private suspend fun saveConfigToDatabase(sn: String, config: SdkConfig) {
        val id = UserSessionHolder.getUserId()
        val key = buildCacheKey(sn)
        val timestamp = System.currentTimeMillis()
        val db = KeyValueBean(
            userId = id,
            key = key,
            value = GsonUtils.toJson(config),
            updateTime = timestamp,
        )
        XKeyApiWrapper.DB.getKeyValueDao().save(db)
    }

    private suspend fun loadFromDatabase(sn: String) {
        val id = UserSessionHolder.getUserId()
        val key = buildCacheKey(sn)
        // With no stored row nothing is published, and loadConfig goes on to the network.
        val db = XKeyApiWrapper.DB.getKeyValueDao().getValue(id, key) ?: return
        val value = GsonUtils.fromJson(db.value, SdkConfig::class.java)
        configSn = sn
        sdkConfigLiveData.setValueData(value)
    }
}
