/*
 * Home-screen view model that works out which vehicle is current, loads its detail, the user
 * profile and business message popups, and publishes the results to app-wide LiveData on App.
 * refreshCurrentVehicle and refreshVehicleState go through restoreSelectedSn and then
 * fetchVehicleDetail, which write the shared sn and currentVehicle fields before those values are
 * pushed to App. Popup requests carry a per-vehicle last id kept in XConfig, which saveLastId
 * updates.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.common.Constant
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.network.entity.request.BusinessMessagePopResult
import com.quariria.nokey.ui.vehicle.SdkConfigManager
import com.quariria.nokey.ui.vehicle.VehicleConfigManager
import com.quariria.nokey.utils.RepositoryProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页ViewModel
 */
class VehicleHomeViewModel : AppViewModel() {
    /**
     * Only this class writes it: fetchVehicleDetail does, and so does the fast path of
     * refreshCurrentVehicle.
     */
    var currentVehicle: VehicleDetailBean? = null
        private set

    /**
     * 当前车辆 sn
     */
    var sn: String? = null
    /**
     * Reads the app-wide current vehicle, not this view model's currentVehicle, and gives an empty
     * string when there is none.
     */
    val macAddress: String
        get() = App.instance().currentVehicle.value?.macAddress ?: ""
    val repository: VehicleRepository by lazy { RepositoryProvider.getKeyRepository() }

    /**
     * 车辆数据加载完成
     */
    val hasVehicleLiveData = CustomMutableLiveData<Boolean>()

    /**
     * 用户信息
     */
    val userProfileLiveData = CustomMutableLiveData<UserProfileBean?>()
    private val pendingLiveData = MutableLiveData<Boolean>()
    /**
     * True only when hasVehicleData is explicitly false; a null value, before any load, gives
     * false.
     */
    val isNoVehicle: Boolean
        get() {
            return App.instance().hasVehicleData.value == false
        }

    /**
     * 业务消息通知弹窗
     */
    val businessMessagePopLiveData = MutableLiveData<BusinessMessagePopResult?>()
    private val flagMap: MutableMap<String, Boolean> = LinkedHashMap()
    private val keyPrefix = "BusinessMessagePop"

    init {
        HomeDialogSortManager.registerSource(businessMessagePopLiveData)
    }

    /**
     * 加载业务消息弹出框
     */
    fun loadBusinessMessagePop() {
        val vin = App.instance().currentVehicle.value?.sn ?: return
        // Debounced per vin, so a repeat call for the same vin within 3000 ms is skipped, while
        // different vins are independent.
        if (DebouncingUtils.isValid("loadBusinessMessagePop $vin", 3000)) {
            launchGo({
                // Defaults to 0 when nothing was saved; saveLastId writes the same
                // "BusinessMessagePop_<sn>" key.
                val lastId = getLastId(vin)
                val result = runCatching {
                    RepositoryProvider.getUserRepository().popBusinessMessage(vin, lastId)
                }.onFailure {
                    LogUtils.logw("TAG", "runCatchingAndLog", it)
                }
                // On failure the LiveData keeps its old value; on success a null data is still
                // set, which clears it.
                if (result.isSuccess) {
                    val data = result.getOrNull()?.data
                    businessMessagePopLiveData.setValueData(data)
                }
            }, isShowDialog = false)
        }
    }

    /**
     * 刷新当前车辆信息
     */
    fun refreshCurrentVehicle() {
        val currentVehicle = App.instance().currentVehicle.value
        // Fast path: when the app already has a vehicle it is copied in with no loading, and
        // hasVehicleLiveData is not set.
        if (currentVehicle != null) {
            this.sn = currentVehicle!!.sn
            this.currentVehicle = currentVehicle
            return
        }
        launchGo({
            restoreSelectedSn()
            fetchVehicleDetail()
            // hasVehicleLiveData becomes true even when no vehicle was found, because it only
            // signals that loading finished.
            App.instance().hasVehicleData.setValueData(this@VehicleHomeViewModel.currentVehicle != null)
            App.instance().currentVehicle.setValueData(this@VehicleHomeViewModel.currentVehicle)
            hasVehicleLiveData.setValueData(true)
        }, isShowDialog = false)
    }

    /**
     * 加载用户信息
     */
    fun loadUserProfile() {
        // When EnvironmentService.isVwSdk() is true nothing loads and userProfileLiveData stays
        // unset.
        if (EnvironmentService.isVwSdk()) {
            return
        }
        // A successful profile is saved through App.saveUserProfile, so on failure the last saved
        // App.userProfile is posted instead.
        launchWithData({
            RepositoryProvider.getUserRepository().getUserProfile()
        }, { it: UserProfileBean? ->
            App.saveUserProfile(it)
            userProfileLiveData.setValueData(it)
        }, {
            //失败时使用本地保存的用户信息
            userProfileLiveData.postValue(App.userProfile)
        }, isShowDialog = false)
    }

    /**
     * 刷新状态
     */
    fun postRefreshCondition() {
        // Only posts "refresh" on the event_refresh_condition bus; subscribers decide what to
        // reload.
        LiveEventBus.get("event_refresh_condition", String::class.java).post("refresh")
    }

    /**
     * 刷新车辆状态，完成后加载配置
     */
    fun refreshVehicleState() {
        // Unlike refreshCurrentVehicle, it always calls repository.refreshVehicles first and never
        // sets hasVehicleLiveData; the config syncs are passed as the complete callback.
        launchGo({
            repository.refreshVehicles()
            restoreSelectedSn()
            fetchVehicleDetail()
            App.instance().hasVehicleData.setValueData(currentVehicle != null)
            App.instance().currentVehicle.setValueData(currentVehicle)
        }, complete = {
            VehicleConfigManager.syncVehicleConfig()
            SdkConfigManager.loadConfig()
        }, isShowDialog = false)
    }

    /**
     * 获取车辆详情，本地没有时从远程获取
     */
    private suspend fun fetchVehicleDetail() {
        // A null or empty sn clears currentVehicle, so callers then publish "no vehicle" to App.
        if (sn.isNullOrEmpty()) {
            currentVehicle = null
            return
        }
        // The local detail is tried first; the remote fetch runs only when it returns null.
        currentVehicle = repository.loadVehicleDetail(sn!!)
        if (null == currentVehicle) {
            currentVehicle = repository.fetchVehicleDetailRemote(sn!!)
        }
    }

    /**
     * Prefers the app-wide vehicle's sn and falls back to the sn field.
     */
    val sN: String?
        get() {
            val sn = App.instance().currentVehicle.value?.sn
            return sn ?: this.sn
        }

    /**
     * 加载车辆数据
     */
    private suspend fun loadVehicleList() {
        withContext(Dispatchers.IO) {
            val vehicleList = repository.getVehicleList()
            App.instance().hasVehicleData.setValueData(!vehicleList.isNullOrEmpty())
            // Picks the first selected vehicle, else the first in the list: [A, B(selected)] gives
            // B and [A, B] gives A, while a null or empty list saves nothing.
            val bean = vehicleList?.filter {
                it.selected == true
            }?.getOrNull(0) ?: vehicleList?.getOrNull(0)
            val sn = bean?.sn
            if (!sn.isNullOrEmpty()) {
                App.saveDefaultVehicleSn(sn)
            }
        }
    }

    /**
     * Resolves sn in order: the saved default, then a selected vehicle from loadVehicles, then
     * loadVehicleList; sn can still be null at the end.
     */
    private suspend fun restoreSelectedSn() {
        sn = App.getDefaultVehicleSn()
        if (sn.isNullOrEmpty()) {
            loadAndSelectVehicles()
        }
        // A failure in loadVehicleList is logged and swallowed, and the default sn is read again
        // afterwards.
        if (!sn.isNullOrEmpty()) return
        runCatching {
            loadVehicleList()
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }
        sn = App.getDefaultVehicleSn()
    }

    public fun saveLastId(sn: String, lastId: Long) {
        XConfig.saveValue("${keyPrefix}_$sn", lastId)
    }

    private fun getLastId(sn: String): Long {
        return XConfig.getLong("${keyPrefix}_$sn", 0)
    }

    /**
     * Unlike loadVehicleList, there is no fallback to the first vehicle, so only a selected
     * vehicle is saved as default.
     */
    private suspend fun loadAndSelectVehicles() {
        val vehicleList = repository.loadVehicles()
        App.instance().hasVehicleData.setValueData(!vehicleList.isNullOrEmpty())
        val bean = vehicleList?.filter {
            it.selected == true
        }?.getOrNull(0)
        val sn = bean?.sn
        if (!sn.isNullOrEmpty()) {
            App.saveDefaultVehicleSn(sn)
        }
    }

    /**
     * 如果钥匙状态为 6 并且有网络，就重新查询，仍为 6 时上报
     */
    fun checkRevokingAndReport() {
        val bean = App.instance().currentVehicle.value ?: return
        if (bean.keyStatus == Constant.KEY_STATUS_REVOKE_ING && NetworkUtils.isConnected()) {
            val sn = bean.sn
            // Debounced per sn for 10 s; markRevokeChecked runs before the query is launched.
            if (DebouncingUtils.isValid("${TAG} checkRevokingAndReporting $sn", 10000)) {
                repository.markRevokeChecked(sn)
                launchSingle {
                    val newBean = repository.queryVehicleDetail(sn, true)
                    // The report uses the roleId of the bean read before the query.
                    if (newBean != null && 6 == newBean.keyStatus) {
                        repository.reportRevoking(sn, bean.roleId)
                    }
                }
            }
        }
    }
}
