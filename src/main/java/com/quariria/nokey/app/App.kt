/*
 * Holds the app-wide runtime state as a lazily created singleton: LiveData fields for connection,
 * Bluetooth and vehicle status, plus maps and a list of condition events and subscriptions.
 * onCreate runs startup once in the main process, with one part on the calling thread and the rest
 * on a background executor. Persisted settings such as the privacy flag, default vehicle sn and
 * user profile are read and written through the companion's properties, which share one lock on
 * the App class. logout clears the session and caches, then puts every runtime field back to a
 * reset value.
 */
package com.quariria.nokey.app

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quariria.android.http.HttpService
import com.quariria.android.httplogger.changeHttpLogEnable
import com.quariria.android.user.UserService
import com.quariria.android.utils.AppExecutors
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.android.webview.QuaririaWebView
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isProductBuildEnvironment
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.architecture.ble.HidBle
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.component.AppUpgradeManager
import com.quariria.nokey.component.BleReconnectManager
import com.quariria.nokey.component.HttpServiceImpl
import com.quariria.nokey.component.UserServiceImpl
import com.quariria.nokey.component.sdk.QuaririaSDKManager
import com.quariria.nokey.component.globalListener.AppForegroundListener
import com.quariria.nokey.component.globalListener.BondCheckListener
import com.quariria.nokey.component.log.LogInitializer
import com.quariria.nokey.component.log.server.LogServer
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.ui.control.AwayAlertManager
import com.quariria.nokey.ui.develop.DevelopSettingsFragment
import com.quariria.nokey.ui.global.Observer2
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.utils.AppStatusObserver
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.isMainProcess
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class App {
    
    /**
     * Runs the first time the singleton is created, so the saved dark-mode choice is applied as
     * the default night mode before any field below is used.
     */
    init {
        applyDarkMode(isDarkMode)
    }
    
    /** 上一次进入到前台的时间点 */
    var lastToForegroundTime: Long = 0
    
    var mqttVehicleConditionCount = 0
    
    var preSelectedSn: String? = null
    
    /**
     * Becomes true once onCreate passes its guard, before the background SDK setup has run, so
     * hasSDKInit reports that startup began rather than that initSdk finished.
     */
    private val sdkInit = AtomicBoolean(false)
    
    /** APP 准备阶段（本地 API SDK 状态） */
    val appPrepareState = MutableLiveData(InitStep.stateless())
    
    /** 网络变化状态 */
    val networkState = MutableLiveData<Boolean>()
    
    /** Mqtt apiImpl 状态 */
    val mqttApiConnectState = MutableLiveData<Boolean>(false)
    
    /** 蓝牙连接状态 */
    val bleOnlineState = MutableLiveData(UnityOnLineState.stateless())
    
    /** 远程连接状态 */
    val remoteOnlineState = MutableLiveData(UnityOnLineState.online())
    
    /** 手机蓝牙开启状态 */
    val bleEnableState = MutableLiveData<Boolean?>(null)
    
    /** 车端广播类型 */
    val hidBleState = MutableLiveData<HidBle?>(null)
    
    /** 连接的车广播能力 */
    val connectedCapability = MutableLiveData<ConnectedCapability>(ConnectedCapability.NULL)
    
    /** 蓝牙是否需要修复 */
    val needBleRepairState = MutableLiveData<Boolean>(false)
    
    /** 拥有车辆状态 */
    val hasVehicleData = MutableLiveData<Boolean>()
    
    /** 当前（默认）车辆数据 */
    val currentVehicle = MutableLiveData<VehicleDetailBean?>()
    
    /** 最新的条件状态事件 */
    val lastConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()
    
    /** 自动（auto）条件状态事件 */
    val lastAutoConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()
    
    /** 主动调用的条件状态事件 */
    val lastInitiativeConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()
    
    /** 保存的车辆条件订阅 */
    val observerList = CopyOnWriteArrayList<Observer2>()
    
    /**
     * Fetched from RepositoryProvider on first access and then reused for the life of the
     * singleton.
     */
    val vehicleRepository by lazy { RepositoryProvider.getKeyRepository() }
    
    /**
     * Seeded from the companion's isShowIn3D on first access; later changes to isShowIn3D do not
     * reach this LiveData.
     */
    val showIn3DLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(isShowIn3D) }
    
    /** 蓝牙绑定状态变化 */
    val bleBondChangeLiveData = MutableLiveData<Int>()
    
    fun bleIsOpen(): Boolean {
        // A null value, meaning the Bluetooth state is not known yet, counts as closed here.
        return bleEnableState.value == true
    }
    
    fun hasSDKInit(): Boolean {
        return sdkInit.get()
    }
    
    fun hasUserAgreePrivacy(): Boolean {
        return isPrivacyDialogShown
    }
    
    fun hasVehicle(): Boolean {
        // An unset value counts as having no vehicle, the same as false.
        return hasVehicleData.value == true
    }
    
    fun isMqttConnected(): Boolean {
        return mqttApiConnectState.value == true
    }
    
    fun onCreate(context: Context) {
        // compareAndSet makes a second call a no-op, and other processes skip setup entirely
        // without setting the flag.
        if (isMainProcess() && sdkInit.compareAndSet(false, true)) {
            CrashHandler.install()
            // Main-thread setup finishes before the background task is posted, so the session
            // loaded there is ready when initForThread checks the login state.
            initForMainThread()
            AppExecutors.multiExecutor().execute { initForThread() }
        }
    }
    
    private fun initForMainThread() {
        UserService.init(UserServiceImpl())
        HttpService.init(HttpServiceImpl())
        AppStatusObserver.register()
        registerForegroundListener(this)
        LogInitializer.reset()
        //init liveEventBus
        runCatching {
            LiveEventBus.config().enableLogger(false)
        }
        registerActivityCallbacks(this)
        BleReconnectManager.registerObservers()
        enableVectorDrawables(this)
        watchNetworkAndBle(this)
        AppUpgradeManager.checkAppUpgrade()
        LogServer.registerListener()
        AppStatusObserver.addListener(AppForegroundListener)
        AppStatusObserver.addListener(BondCheckListener())
        // Loads the saved session that initForThread later reads through isLogin.
        UserSessionHolder.load()
        registerLocaleReceiver(this)
    }
    
    private fun initForThread() {
        initLog(this)
        onAppStartHook(this)
        // The exit hook and the SDK are set up only for a user who is already logged in at
        // startup.
        if (UserSessionHolder.isLogin()) {
            onAppExitHook(this)
            initSdk(this)
        }
        
        // 非生产环境开启 Http 日志与 WebView 调试
        if (!EnvironmentService.isProductBuildEnvironment() && !EnvironmentService.isVwSdk()) {
            // These toggles share one runCatching, so if an earlier one throws, the later ones are
            // skipped and the failure is not reported.
            runCatching {
                changeHttpLogEnable(true)
                DevelopSettingsFragment.setWebViewDebugEnabled(true)
                QuaririaWebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }
    
    companion object {
        
        var isShowIn3D = false
        
        private val instance by lazy { App() }
        
        fun instance(): App {
            return instance
        }
        
        private fun applyDarkMode(isDarkMode: Boolean) {
            AppCompatDelegate.setDefaultNightMode(if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        }
        
        /** 是否已同意隐私授权协议 */
        var isPrivacyDialogShown: Boolean
            get() = synchronized(App::class.java) {
                // The VW SDK build always reports consent, whatever value is stored.
                if (EnvironmentService.isVwSdk()) {
                    //大众 SDK 版本无需弹出隐私协议框
                    true
                } else {
                    XConfig.getBoolean("show_privacy_protection_dialog", false)
                }
            }
            set(showPrivacyProtectionDialog) {
                // On the VW SDK build nothing is written, so the stored value stays as it was.
                if (EnvironmentService.isVwSdk()) {
                    //大众 SDK 版本无需弹出隐私协议框
                    return
                }
                synchronized(App::class.java) {
                    XConfig.saveValue(
                        "show_privacy_protection_dialog",
                        showPrivacyProtectionDialog
                    )
                }
            }
        
        var defaultVehicleSn: String?
            @JvmName("readDefaultVehicleSn") get() = synchronized(App::class.java) {
                XCache.getString("default_vehicle_sn")
            }
            set(selectSn) = synchronized(App::class.java) {
                // A null sn is stored as an empty string, so clearing the default leaves an empty
                // value rather than removing the key.
                XCache.saveValue("default_vehicle_sn", selectSn ?: "")
            }
        
        var userProfile: UserProfileBean?
            get() = synchronized(App::class.java) {
                // An empty stored string means no profile and gives null; otherwise the JSON is
                // parsed with a new Gson instance.
                val profile = XCache.getString("user_profile_info")
                if (profile.isNotEmpty()) Gson().fromJson(
                    profile,
                    UserProfileBean::class.java
                ) else null
            }
            set(userProfile) = synchronized(App::class.java) {
                // Passing null leaves the stored profile in place; only XCache.clear in logout
                // removes it.
                if (userProfile != null) {
                    XCache.saveValue("user_profile_info", Gson().toJson(userProfile))
                }
            }
        
        /** 当前车辆 sn：优先取已加载的当前车辆，否则取保存的默认车辆 */
        fun getCurrentSn(): String? = instance().currentVehicle.value?.sn ?: defaultVehicleSn

        fun currentSn(): String? = getCurrentSn()

        fun getCurrentVehicleSn(): String? = getCurrentSn()

        /** 日志与事件中记录的设备（车辆）sn */
        fun getDeviceSn(): String? = getCurrentSn()

        /** 用户选中的车辆作为默认车辆保存 */
        fun updateSelectedSn(sn: String) {
            defaultVehicleSn = sn
        }

        fun saveUserProfile(profile: UserProfileBean?) {
            userProfile = profile
        }

        /** 按用户区分的本地配置键前缀 */
        fun getNoKeyId(): String = UserSessionHolder.getUserId2() ?: ""

        /** 登录失效跳转登录页前清除登录数据与全局状态 */
        fun clearLoginData() {
            // Does the same full reset as logout.
            logout()
        }

        /** 退出登录后的全局重置 */
        fun resetApp() {
            // Does the same full reset as logout.
            logout()
        }

        /** token 刷新前从本地存储重新载入会话，刷新按最新保存的登录信息进行 */
        fun prepareTokenRefresh() {
            UserSessionHolder.loadLoginUser()
        }

        /** 交给 SDK 入口；空 token 不会触发登录 */
        fun setToken(token: String?) {
            QuaririaSDKManager.setToken(token)
        }

        fun getDefaultVehicleSn(): String? = defaultVehicleSn

        fun saveDefaultVehicleSn(sn: String?) {
            defaultVehicleSn = sn
        }

        fun setShowPrivacyDialog(show: Boolean) {
            isPrivacyDialogShown = show
        }

        val isDarkMode: Boolean
            get() = synchronized(App::class.java) {
                XConfig.getBoolean("key_is_dark_mode", false)
            }
        
        /** 清除用户数据，不用移除监听和释放 API SDK */
        fun clearData() {
            // Clears only the session; the caches, event maps and LiveData state stay as they are.
            UserSessionHolder.clear()
        }
        
        /** 退出登录：清空缓存数据并重置全局状态 */
        fun logout() {
            //清空缓存数据
            UserSessionHolder.clear()
            // Removes every XCache entry, including the default vehicle sn and the user profile.
            XCache.clear()
            //清空api的用户数据
            XKeyApi.logout(null)
            // Reading instance creates the lazy singleton if it does not exist yet, so this block
            // runs on every logout.
            instance?.let {
                it.lastConditionEventMap.clear()
                it.lastAutoConditionEventMap.clear()
                it.lastInitiativeConditionEventMap.clear()
                it.observerList.clear()
                // hasVehicleData and currentVehicle go to false and null, the same values
                // hasVehicle and getCurrentSn treat as having no vehicle.
                it.hasVehicleData.setValueData(false)
                it.currentVehicle.setValueData(null)
                // Marks the app as needing SDK setup again, so that a later login can run it.
                postInitStep(it, InitStep.needReInitSdk())
                it.mqttApiConnectState.setValueDataOnlyChange(false)
                it.bleOnlineState.setValueData(UnityOnLineState.stateless())
                // Remote state goes back to online, the value it starts with, while Bluetooth
                // state goes back to stateless.
                it.remoteOnlineState.setValueData(UnityOnLineState.online())
                it.bleEnableState.setValueData(null)
                it.hidBleState.setValueData(null)
                it.connectedCapability.setValueData((ConnectedCapability.NULL))
                // Reuses the companion's instance rather than the let parameter, which is the same
                // singleton.
                instance.needBleRepairState.setValueDataOnlyChange(false)
                AwayAlertManager.clearAll()
            }
        }
    }
}
