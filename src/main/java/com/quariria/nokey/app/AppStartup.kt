/*
 * Startup steps that App.onCreate, the login page and the home page call. Most steps guard
 * themselves with an AtomicBoolean so that repeated calls do nothing. The steps write into App's
 * shared state holders for network, Bluetooth, bond state and prepare state. initSdk chains SDK
 * initialization and login through callbacks and publishes each stage as an InitStep on
 * appPrepareState.
 */
package com.quariria.nokey.app

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.environment.EnvironmentService
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.callback.QuaririaCallback
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XUserBean
import com.quariria.nokey.app.base.LocaleChangeReceiver
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.component.GlobalVehicleEventListener
import com.quariria.nokey.component.debouncing.DebouncingUtils2
import com.quariria.nokey.component.log.LogInitializer
import com.quariria.nokey.component.log.ActivityLifecycleLogger
import com.quariria.nokey.component.log.LogConfigurator
import com.quariria.nokey.ui.global.ConnectEventHandler
import com.quariria.nokey.ui.global.EventDispatcher
import com.quariria.nokey.ui.global.VehicleCommandHandler
import com.quariria.nokey.ui.login.fillUserBean
import com.quariria.nokey.utils.AppStatusObserver
import java.util.concurrent.atomic.AtomicBoolean

/*
 * App 启动各阶段的初始化步骤（App.onCreate / 登录页 / 首页调用）
 */

private const val TAG = "AppStartup"

/**
 * Each once-only flag is flipped with compareAndSet, so only the first caller, even across
 * threads, runs the guarded step; the rest return at once.
 */
private val foregroundRegistered = AtomicBoolean(false)
private val activityCallbacksRegistered = AtomicBoolean(false)
private val networkWatched = AtomicBoolean(false)
private val localeRegistered = AtomicBoolean(false)
private val startHooked = AtomicBoolean(false)
private val exitHooked = AtomicBoolean(false)
/**
 * Unlike the others, this flag is cleared again on init failure, login failure and login success,
 * so initSdk can run again after an attempt finishes.
 */
private val sdkIniting = AtomicBoolean(false)

/**
 * 发布 APP 准备阶段状态
 */
fun postInitStep(app: App, step: InitStep) {
    LogUtils.logd(TAG, "postInitStep ${step.code} ${step.title}")
    app.appPrepareState.setValueData(step)
}

/**
 * 记录每次回到前台的时间点
 */
fun registerForegroundListener(app: App) {
    if (!foregroundRegistered.compareAndSet(false, true)) return
    AppStatusObserver.addListener(object : AppStatusObserver.AppStatusListener {
        override fun onForeground2() {
            // Wall-clock milliseconds, overwritten on every return to the foreground.
            app.lastToForegroundTime = System.currentTimeMillis()
        }

        override fun onBackground2() {
        }
    })
}

/**
 * 注册 Activity 生命周期回调
 */
fun registerActivityCallbacks(app: App) {
    if (!activityCallbacksRegistered.compareAndSet(false, true)) return
    // Registered on the Application obtained from EnvironmentService, not on app.
    EnvironmentService.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleLogger)
    // DebouncingUtils2 registers its ActivityLifecycleTracker on first access
    DebouncingUtils2.removeExpired(SystemClock.elapsedRealtime())
}

/**
 * 允许在 selector 等资源中使用矢量图
 */
fun enableVectorDrawables(app: App) {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
}

/**
 * 监听网络与手机蓝牙开关变化，写入 App 的全局状态
 */
fun watchNetworkAndBle(app: App) {
    if (!networkWatched.compareAndSet(false, true)) return
    // The current network state is written once before listening, so networkState has a value even
    // if no change event ever arrives. A check that throws counts as offline.
    app.networkState.setValueData(runCatching { NetworkUtils.isConnected() }.getOrDefault(false))
    runCatching {
        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                app.networkState.setValueDataOnlyChange(false)
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                app.networkState.setValueDataOnlyChange(true)
            }
        })
    }.onFailure { LogUtils.logw(TAG, "watch network failed: ${it.message}") }

    val adapter = BluetoothAdapter.getDefaultAdapter()
    // A device without Bluetooth has no default adapter, so the state is false; the receiver below
    // is still registered.
    app.bleEnableState.setValueData(adapter?.isEnabled == true)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // Only the final STATE_ON and STATE_OFF change the state. The turning-on,
                    // turning-off and missing-extra (ERROR) cases are ignored.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_ON -> app.bleEnableState.setValueDataOnlyChange(true)
                        BluetoothAdapter.STATE_OFF -> app.bleEnableState.setValueDataOnlyChange(false)
                    }
                }

                android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // The raw bond state of whichever device changed is posted, or -1 when the
                    // extra is absent; no device filtering happens here.
                    app.bleBondChangeLiveData.setValueData(
                        intent.getIntExtra(android.bluetooth.BluetoothDevice.EXTRA_BOND_STATE, -1)
                    )
                }
            }
        }
    }
    val filter = IntentFilter().apply {
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        addAction(android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    }
    // networkWatched keeps this receiver from being registered twice. A failure here is only
    // logged and does not undo the network listener.
    runCatching { EnvironmentService.getApplication().registerReceiver(receiver, filter) }
        .onFailure { LogUtils.logw(TAG, "watch ble failed: ${it.message}") }
}

/**
 * 系统语言切换后重建界面
 */
fun registerLocaleReceiver(app: App) {
    if (!localeRegistered.compareAndSet(false, true)) return
    runCatching {
        EnvironmentService.getApplication().registerReceiver(
            LocaleChangeReceiver,
            IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        )
    }.onFailure { LogUtils.logw(TAG, "register locale receiver failed: ${it.message}") }
}

/**
 * 初始化日志（调试构建输出到 logcat）
 */
fun initLog(app: App) {
    val application = EnvironmentService.getApplication()
    // Debug means the running app was built debuggable, read from its FLAG_DEBUGGABLE flag.
    val debug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    LogInitializer.init(application, debug)
}

/**
 * 启动时挂载全局车辆事件监听，并把 SDK 的连接/指令回调交给事件分发器
 */
fun onAppStartHook(app: App) {
    if (!startHooked.compareAndSet(false, true)) return
    // Installs the SDK connect and command listeners from the singleton handlers, then registers
    // GlobalVehicleEventListener with EventDispatcher, once per process.
    XKeyApiWrapper.BleKey.setVehicleConnectListener(ConnectEventHandler.instance.connectListener)
    XKeyApiWrapper.BleKey.setVehicleCommandListener(VehicleCommandHandler.getInstance().commandListener)
    EventDispatcher.registerObservers(GlobalVehicleEventListener)
}

/**
 * 登录后：APP 退到后台时把缓冲中的日志写入文件
 */
fun onAppExitHook(app: App) {
    if (!exitHooked.compareAndSet(false, true)) return
    AppStatusObserver.addListener(object : AppStatusObserver.AppStatusListener {
        override fun onForeground2() {
        }

        override fun onBackground2() {
            // Flushes buffered logs each time the app moves to the background after this hook is
            // installed.
            LogConfigurator.flush()
        }
    })
}

/**
 * 初始化钥匙 SDK 并以当前账号登录，各阶段通过 App.appPrepareState 发布
 */
fun initSdk(app: App) {
    // A second call while an attempt is in progress only logs and returns, without posting any
    // step.
    if (!sdkIniting.compareAndSet(false, true)) {
        LogUtils.logd(TAG, "initSdk is running")
        return
    }
    // Steps follow one of three paths: start, then init failed; start, init success, then login
    // failed; or start, init success, then login success.
    postInitStep(app, InitStep.startInitSdk())
    val context = EnvironmentService.getApplication()
    val code = XKeyApiWrapper.BleKey.initSDK(context, object : QuaririaCallback {
        override fun onError(exception: QuaririaException?) {
            LogUtils.loge(TAG, "init sdk error: $exception")
            sdkIniting.set(false)
            postInitStep(app, InitStep.sdkInitFailed().withErrorResult(exception.toInitResult()))
        }

        override fun onSuccess() {
            // sdkIniting stays set here, so initSdk stays blocked until login reports back.
            postInitStep(app, InitStep.sdkInitSuccess())
            loginSdk(app, context)
        }
    })
    // The code returned at once is only logged; success and failure arrive through the callback.
    LogUtils.logd(TAG, "initSdk code = $code")
}

private fun loginSdk(app: App, context: Context) {
    // The bean is filled by fillUserBean from the login package before it is passed to login.
    val user = XUserBean().apply { fillUserBean() }
    XKeyApiWrapper.BleKey.login(context, user, object : QuaririaCallback {
        override fun onError(exception: QuaririaException?) {
            LogUtils.loge(TAG, "login sdk error: $exception")
            sdkIniting.set(false)
            postInitStep(app, InitStep.sdkLoginFailed().withErrorResult(exception.toInitResult()))
        }

        override fun onSuccess() {
            sdkIniting.set(false)
            postInitStep(app, InitStep.sdkLoginSuccess())
        }
    })
}

/**
 * A null exception maps to code -1 with an empty message.
 */
private fun QuaririaException?.toInitResult(): Result =
    Result(this?.errorCode ?: -1, this?.errorMsg ?: "")
