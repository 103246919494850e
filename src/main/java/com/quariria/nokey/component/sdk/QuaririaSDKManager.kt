/*
 * Exposes the SDK's entry points to a host app: initSDK sets the server environment and starts the
 * App component, and the host registers a common callback for web pages and image sharing plus a
 * token callback. Public callback-style methods run their work on AppExecutors.networkIO() inside
 * runBlocking, between onStart and onComplete calls on a callback interceptor. Internal suspend
 * variants switch to Dispatchers.Main or IO instead. Vehicle state is shared through the App's
 * currentVehicle and hasVehicleData values, and the last bound vin/sn pair is cached as one string
 * under a single key.
 */
package com.quariria.nokey.component.sdk

import com.quariria.nokey.ui.startMainPage
import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.Utils
import com.quariria.android.log.LogUtils
import com.quariria.android.user.UserService
import com.quariria.android.utils.AppExecutors
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvTypeConstant
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.cache.XCache
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.common.Constant
import com.quariria.nokey.network.entity.GetConditionStatusByVinResponse
import com.quariria.nokey.ui.login.LogoutHelper
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.isVehicleConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * QuaririaSDKManager
 * SDK入口
 */
@Suppress("unused")
object QuaririaSDKManager {

    private const val tag = "QuaririaSDKManager"

    /**
     * Cache key for the single "vin_sn" string; each save overwrites the previous pair, so only
     * one vehicle is remembered.
     */
    private const val queryBindVehicleKey = "QueryBindVehicle"

    /**
     * 外部提供的通用回调
     */
    private var quaririaCommonCallback: QuaririaCommonCallback? = null

    /**
     * 外部传入的Token回调, 经IngeekTokenCallbackInterceptor包装后保存
     */
    internal var tokenCallback: QuaririaTokenCallback? = null

    /**
     * 判断返回结果是否为服务宕机
     */
    internal fun <T> checkServerDown(resultBean: BaseDataResultBean<T>?): Boolean {
        // A null result is treated as not down.
        resultBean ?: return false
        // Rebuilds the result as a BaseResultBean, with a null message as "", so that class's
        // isServerDown check can be reused.
        val baseResultBean = BaseResultBean(resultBean.message.orEmpty(), resultBean.code)
        return baseResultBean.isServerDown()
    }

    /**
     * Runs enterCarKeyAction on the main dispatcher and returns its string; unlike enterCarKey, no
     * callback interceptor is passed.
     */
    internal suspend fun enterCarKeyWithException(vin: String): String = withContext(Dispatchers.Main) {
        enterCarKeyAction(vin)
    }

    /**
     * 读取缓存中与vin对应的sn, 格式为 vin_sn
     */
    internal fun getQueryBindVehicle(vin: String): String? {
        val cacheValue = XCache.getString(queryBindVehicleKey)
        // Example: "V1_S9" with vin "V1" returns "S9". A vin or sn containing "_" splits into more
        // than two parts and gives null.
        if (cacheValue.isNotEmpty()) {
            val splitValues = cacheValue.split("_")
            val vinCache = splitValues.getOrNull(0)
            val sn = splitValues.getOrNull(1)
            if (splitValues.size == 2 && !vinCache.isNullOrEmpty() && !sn.isNullOrEmpty() && vin == vinCache) {
                return sn
            }
        }
        return null
    }

    internal suspend fun handleGetConditionInfoByVinResponse(vin: String, response: GetConditionStatusByVinResponse) {
        // With no bound vehicle, both App values are cleared, the repository is not called and the
        // cache is left as it was.
        if (!response.hasBindVehicle()) {
            App.instance().hasVehicleData.setValueData(false)
            App.instance().currentVehicle.setValueData(null)
            return
        }

        val sn = response.getCurrentSN()
        // The sn is cached only when non-null, but bindVehicle and queryVehicle still receive it
        // even when null.
        if (sn != null) {
            saveQueryBindVehicle(vin, sn)
        }
        RepositoryProvider.getKeyRepository().bindVehicle(sn)
        RepositoryProvider.getKeyRepository().queryVehicle(sn)
        // hasVehicleData becomes true only after both repository calls return.
        App.instance().hasVehicleData.setValueData(true)
    }

    /**
     * Runs the credential login on the IO dispatcher and hands back its Result.
     */
    internal suspend fun loginByCredential(credential: String): Result<Boolean> = withContext(Dispatchers.IO) {
        loginByCredentialAction(credential)
    }

    /**
     * 打开数字钥匙Tab
     */
    internal fun openSDKPage() {
        EnvironmentService.getApplication().startMainPage()
    }

    /**
     * 打开购买链接
     */
    private fun openWebPageForBuy() {
        openWebPage(
            EnvironmentService.getAppContext(),
            Constant.URL.buyPageForVwSDK(),
            "示例汽车数字钥匙"
        )
    }

    /**
     * 打开功能迁移告知链接
     */
    private fun openWebPageForMigrate() {
        openWebPage(
            EnvironmentService.getAppContext(),
            Constant.URL.migratePageForVwSDK(),
            "功能迁移告知"
        )
    }

    internal suspend fun queryKeyListWithException(): List<VehicleItem> = withContext(Dispatchers.Main) {
        queryKeyListAction()
    }

    /**
     * Runs the credential request on the IO dispatcher and hands back its Result.
     */
    internal suspend fun requestAuthCredential(): Result<String> = withContext(Dispatchers.IO) {
        requestAuthCredentialAction()
    }

    private fun saveQueryBindVehicle(vin: String, sn: String) {
        //缓存vin对应的sn
        kotlin.runCatching {
            XCache.saveValue(queryBindVehicleKey, vin + "_" + sn)
        }
    }

    /**
     * 自动切车
     *
     * vin 设置当前VIN, 将根据VIN判断是否需要切换, 如果已经是, 则不切
     */
    suspend fun changeVehicle(vin: String? = null) {
        // Without a current vehicle there is nothing to switch away from. With the default null
        // vin and a current vehicle, the check below fails, so the current vehicle is dropped.
        val currentVin = App.instance().currentVehicle.value?.vin ?: return
        if (vin == currentVin) {
            return
        }
        val sn = App.instance().currentVehicle.value?.sn ?: return
        // Unbinds in the repository and clears the saved default sn before touching BLE and
        // clearing the App values.
        RepositoryProvider.getKeyRepository().unbindVehicle(sn)
        App.saveDefaultVehicleSn("")
        // Only a connected vehicle is asked to disconnect.
        if (sn.isVehicleConnected()) {
            XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        }
        App.instance().currentVehicle.setValueData(null)
        App.instance().hasVehicleData.setValueData(false)
    }

    /**
     * 自动切车
     *
     * 同[changeVehicle], 但可以在子线程中调用
     */
    fun changeVehicleInThread(vin: String? = null) = AppExecutors.networkIO().execute {
        // runBlocking holds a networkIO thread until changeVehicle finishes.
        runBlocking {
            changeVehicle(vin)
        }
    }

    /**
     * 进入车钥匙
     *
     * 进入车钥匙首页
     *
     * @param callback 操作结果回调
     */
    fun enterCarKey(vin: String?, callback: EnterCarKeyCallback?) {
        val enterCarKeyCallbackInterceptor = EnterCarKeyCallbackInterceptor(callback)
        // onStart runs on the caller's thread. onComplete runs on the executor thread after
        // runBlocking returns, once the action has finished.
        enterCarKeyCallbackInterceptor.onStart()
        AppExecutors.networkIO().execute {
            runBlocking {
                enterCarKeyAction(vin, enterCarKeyCallbackInterceptor)
            }
            enterCarKeyCallbackInterceptor.onComplete()
        }
    }

    fun enterCarKey2(callback: EnterCarKeyCallback?) {
        val enterCarKeyCallbackInterceptor = EnterCarKeyCallbackInterceptor(callback)
        enterCarKeyCallbackInterceptor.onStart()
        AppExecutors.networkIO().execute {
            runBlocking {
                enterCarKey2Action(enterCarKeyCallbackInterceptor)
            }
            enterCarKeyCallbackInterceptor.onComplete()
        }
    }

    /**
     * Returns "1.0.0" only when the version literal contains "local"; as written it returns
     * "1.5.4".
     */
    fun getSDKVersion(): String = if ("1.5.4".contains("local")) {
        "1.0.0"
    } else {
        "1.5.4"
    }

    fun hasInit(): Boolean {
        return App.instance().hasSDKInit()
    }

    /**
     * 初始化SDK
     *
     * @param appId 客户AppId
     * @param env 环境
     * @param deviceId 设备ID, 可不传递
     * @param logEnable 是否打开日志, 默认false
     */
    fun initSDK(appId: String, env: EnvTypeConstant, deviceId: String? = null, logEnable: Boolean = false) {
        // The environment and the privacy flag are set before App.onCreate is invoked, so both are
        // in place when it runs.
        // The developer settings' environment choice (saved before their restart) wins over env.
        val saved = com.quariria.nokey.architecture.cache.XConfig.getString(Constant.KEY_SERVER_TYPE_CONFIG)
        // A saved label matching an EnvTypeConstant label picks that constant; with no match, or
        // nothing saved, env is used.
        EnvironmentService.init(
            QuaririaServerEnvironmentService(
                appId,
                EnvTypeConstant.values().firstOrNull { it.label == saved } ?: env,
                deviceId,
                logEnable
            )
        )

        //初始化隐私框
        App.setShowPrivacyDialog(true)

        App.instance().onCreate(Utils.getApp())
    }

    /**
     * Serializes login calls, so concurrent login or loginInThread calls run loginAction one at a
     * time.
     */
    private val loginMutex = Mutex()

    /**
     * 登录
     *
     * [failNotify] 失败时是否提示
     */
    suspend fun login(failNotify: Boolean = true) {
        loginMutex.withLock {
            // The switch to the main dispatcher happens while the lock is held, so the next caller
            // waits for the whole loginAction.
            withContext(Dispatchers.Main) {
                loginAction(failNotify)
            }
        }
    }

    /**
     * 登录
     *
     * 同[login], 但可以在子线程中调用
     */
    fun loginInThread() = AppExecutors.networkIO().execute {
        runBlocking {
            login()
        }
    }

    /**
     * 登出
     */
    suspend fun logout() {
        // Failures from LogoutHelper are logged, not thrown, so onLogout below is still called.
        kotlin.runCatching {
            LogoutHelper.logout()
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
        }
        tokenCallback?.onLogout()
    }

    /**
     * 登出
     *
     * 同[logout], 但可以在子线程中调用
     */
    fun logoutInThread() = AppExecutors.networkIO().execute {
        runBlocking {
            logout()
        }
    }

    /**
     * Returns null and opens nothing until setQuaririaCommonCallback has been called.
     */
    fun openWebPage(context: Context, webUrl: String, title: String?) = quaririaCommonCallback?.openWebPage(context, webUrl, title)

    /**
     * 查询钥匙列表
     * 异步接口
     *
     * @param callback 操作结果回调
     */
    fun queryKeyList(callback: QueryKeyListCallback) {
        val queryKeyListActionCallbackInterceptor = QueryKeyListCallbackInterceptor(callback)
        queryKeyListActionCallbackInterceptor.onStart()
        AppExecutors.networkIO().execute {
            runBlocking {
                queryKeyListAction(queryKeyListActionCallbackInterceptor)
            }
            queryKeyListActionCallbackInterceptor.onComplete()
        }
    }

    /**
     * Clears the cached vin_sn pair; cache errors are ignored.
     */
    fun removeQueryBindVehicle() {
        kotlin.runCatching {
            XCache.remove(queryBindVehicleKey)
        }
    }

    /**
     * 设置通用Callback
     */
    fun setQuaririaCommonCallback(callback: QuaririaCommonCallback) {
        this.quaririaCommonCallback = callback
    }

    /**
     * 设置Token
     * 会自动请求登录
     */
    fun setToken(token: String?) {
        // A null or empty token changes nothing and leaves any previous token callback in place.
        if (token.isNullOrEmpty()) {
            LogUtils.logw(tag, "setToken: token isNullOrEmpty")
            return
        }

        // Replaces any callback set through setTokenCallback with one built around this token.
        tokenCallback = QuaririaTokenCallbackInterceptor(SetTokenCallback(token))

        //自动登录
        if (!UserService.isValid()) {
            // Login is started in the background only when UserService reports no valid user.
            loginInThread()
        }
    }

    /**
     * 设置Token回调
     */
    fun setTokenCallback(callback: QuaririaTokenCallback) {
        // Wraps the host's callback; a later setToken call replaces it.
        this.tokenCallback = QuaririaTokenCallbackInterceptor(callback)
    }

    /**
     * 分享图片到微信
     */
    fun shareImgToWeChat(bitmap: Bitmap) = this.quaririaCommonCallback?.shareImgToWeChat(bitmap)

}
