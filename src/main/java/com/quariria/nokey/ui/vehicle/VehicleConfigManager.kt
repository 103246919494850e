/*
 * Keeps one vehicle's common config in memory as LiveData. It is filled first from a per-user
 * database cache and then from the cloud. syncVehicleConfig is the entry point: it takes the
 * current vehicle's SN, loads the cached JSON when memory is empty or holds another SN's config,
 * then fetches from the cloud, saves the result as JSON and publishes it. The getters read only
 * the in-memory value and use defaults while nothing is loaded. The LiveData and configSn are
 * shared singleton state and are always updated together.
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
import com.quariria.nokey.network.entity.CommonConfigBean
import com.quariria.nokey.utils.RepositoryProvider

 object VehicleConfigManager {
     private val TAG = "VehicleCommonConfigManager"



     /**
      * Null until a database or cloud load succeeds; every getter falls back to its default while
      * it is null.
      */
     private val commonConfigLiveData  = MutableLiveData<CommonConfigBean>()

     // SN of the vehicle whose config is held in commonConfigLiveData.
     private var configSn: String? = null


     fun isColorDisplay(): Boolean
     {
         // A missing config, a missing model config or a null flag all give false; only an
         // explicit true counts.
         return commonConfigLiveData.value?.vehicleModelConfig?.colorDisplay == true
     }

     private suspend fun loadConfigFromDb(sn: String) {
         //从数据库加载缓存的配置
         val keyBean = XKeyApiWrapper.DB.getKeyValueDao().getValue(
             UserSessionHolder.getUserId(),
             buildConfigKey(
                 sn
             )
         ) ?: return
         // Reached only when a row exists for this user and key; with no row, memory and configSn
         // stay as they were.
         val newValue = GsonUtils.fromJson(keyBean.value, CommonConfigBean::class.java)
         commonConfigLiveData.setValueData(newValue)
         configSn = sn
     }

     suspend fun syncVehicleConfig() {
         // Without a current vehicle or its SN, neither the database nor the cloud is read.
         val vehicle = App.instance().currentVehicle.value ?: return
         val sn = vehicle.sn ?: return

         // The database is read on a cold start or when the vehicle changes, so a cached config can
         // be shown before the cloud result arrives.
         if (commonConfigLiveData.value == null || configSn != sn) {
             // 内存中没有配置时，先从数据库加载
             loadConfigFromDb(sn)
         }
         // Runs even when the database already filled memory; a successful cloud result replaces
         // the cached one.
         loadConfigFromCloud(sn)
     }

     /**
      * 获取支持 OTA 的最低电池电压，没有配置时为 10
      */
     fun getBatteryMinVoltageForOta(): Int {
         return commonConfigLiveData.value?.vehicleModelConfig?.batteryMinVoltageForOTA
             ?: 10
     }

     /**
      * 获取支持 OTA 的最低电池电量，没有配置时为 20
      */
     fun getBatteryMinLevelForOta(): Int{
         return commonConfigLiveData.value?.vehicleModelConfig?.batteryMinLevelForOTA
             ?: 20
     }

     /**
      * 从云端拉取配置，保存到数据库后更新 LiveData
      */
     private suspend fun loadConfigFromCloud(sn: String) {
         // When offline, whatever the database provided stays in memory.
         if (!NetworkUtils.isConnected()) return
         // The debounce key is fixed and does not include the SN, so any call within 5000 ms of
         // the last accepted one is dropped. For example, switching vehicle 2 s after a sync
         // leaves the new SN's cloud config unfetched until a later call.
         if (!DebouncingUtils.isValid(
                 "$TAG loadFromCloud",
                 5000L
             )
         ) {
             LogUtils.logw(
                 TAG,
                 "loadFromCloud $sn DebouncingUtils.isValid = false, return"
             )
             return
         }
         // Any exception or a null response ends the load and leaves memory unchanged.
         val newValue = try {
             RepositoryProvider.getKeyRepository().getCommonConfig(sn)
         } catch (e: Throwable) {
             LogUtils.logw("TAG", "runCatchingAndLog", e)
             null
         } ?: return
         //服务器有数据时，先保存到本地，再更新 LiveData
         try {
             saveConfigToDb(
                 sn,
                 newValue
             )
         } catch (e: Throwable) {
             // A failed save is only logged and the LiveData is still updated, so memory can be
             // newer than the database.
             LogUtils.logw("TAG", "runCatchingAndLog", e)
         }
         commonConfigLiveData.setValueData(newValue)
         configSn = sn
     }

     /**
      * For SN "A1" this gives "common_config_A1"; rows are also keyed by user ID, so two users
      * keep separate caches.
      */
     private fun buildConfigKey(sn: String): String {
         return "common_config_$sn"
     }

     private suspend fun saveConfigToDb(sn: String, config: CommonConfigBean) {
         val userId = UserSessionHolder.getUserId()
         val key = buildConfigKey(sn)
         val value = GsonUtils.toJson(config)
         val saveTime = System.currentTimeMillis()

         val entry = KeyValueBean(
             userId = userId,
             key = key,
             value = value,
             updateTime = saveTime
         )

         XKeyApiWrapper.DB.getKeyValueDao().save(entry)
     }

}
