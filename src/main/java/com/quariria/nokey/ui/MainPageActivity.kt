/*
 * Hosts the home screen by attaching a single vehicle home fragment and sending each launch or new
 * intent to a handler: SSO logout, shortcut or widget command, inserted vehicle, push, remote
 * refresh, route URI or a plain home open. Start-up waits on the App's appPrepareState steps,
 * which lead to login, SDK initialisation, or a session check followed by page creation. Alert
 * messages from the view model appear in one non-cancelable dialog, and a repeat of the same
 * content is skipped by reading a view tag. A foreground listener is added in onCreate, and it is
 * removed in onDestroy together with the init-step observers.
 */
package com.quariria.nokey.ui

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.PermissionUtils
import com.quariria.android.diting.DiTingUtil
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.observeSafe
import com.quariria.android.utils.setValueData
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokeeu.key.tools.MainHandler
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.initLog
import com.quariria.nokey.app.initSdk
import com.quariria.nokey.app.onAppStartHook
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.getRouteUriString
import com.quariria.nokey.architecture.utils.isAppWidget
import com.quariria.nokey.architecture.utils.isInsertVehicle
import com.quariria.nokey.architecture.utils.isPushSelected
import com.quariria.nokey.architecture.utils.isShortcuts
import com.quariria.nokey.architecture.utils.isSSO
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.common.Result
import com.quariria.nokey.component.dialog.HomeDialogSortManager
import com.quariria.nokey.component.launcherWidget.CommandActionExpireTime
import com.quariria.nokey.component.log.LogConfigurator
import com.quariria.nokey.component.log.setPendingCommand
import com.quariria.nokey.data.UserSessionHolder
import com.quariria.nokey.databinding.NokeyActivityNokeyMainBinding
import com.quariria.nokey.ui.global.media.SoundManager
import com.quariria.nokey.ui.v2.MainPageViewModel
import com.quariria.nokey.ui.v2.control.VehicleHomeFragment
import com.quariria.nokey.ui.vehicle.VehicleConnectionManager
import com.quariria.nokey.utils.AppStatusObserver
import com.quariria.nokey.utils.safeStartActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class MainPageActivity : AppActivity<MainPageViewModel, NokeyActivityNokeyMainBinding>() {

    private var dialog: MaterialDialog? = null
    /**
     * Holds the current alert-message dialog, so a new message can replace it and an identical one
     * already on screen can be skipped.
     */
    private var messageDialog: MaterialDialog? = null

    /**
     * Added in observeHomeData and removed in unregisterHomeListener; each return to the
     * foreground asks the view model for alert messages again, and these reach the user through
     * messageCenterLive.
     */
    private val homeDialogListener: AppStatusObserver.AppStatusListener = object : AppStatusObserver.AppStatusListener {
        override fun onForeground2() {
            this@MainPageActivity.viewModel?.loadAlertMessage()
        }
        override fun onBackground2() = Unit
    }

    override fun layoutId(): Int = R.layout.nokey_activity_nokey_main

    override fun initData() {
        viewModel?.run {
            checkNewVersion()
            onHomeVisible()
        }

        // The branches are checked in order and only one runs: SSO wins over a shortcut, and at
        // launch an insert-vehicle intent skips the push, refresh and route checks altogether.
        if (intent != null && intent.isSSO()) {
            onReceiveLogoutRequest(-2)
        } else if (intent.isShortcuts() || intent.isAppWidget()) {
            handleShortcut(intent)
        } else if (intent == null || !intent.isInsertVehicle()) {
            if (intent != null && intent.isPushSelected()) {
                handlePushIntent()
            } else if (intent != null && getRefreshRemote(intent)) {
                LogUtils.logd(TAG, "refreshRemote EVENT_REFRESH_VEHICLE")
                // The refresh flag reaches bus subscribers about one second later rather than at
                // once.
                LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).postDelay(true, 1000)
            } else if (intent.hasExtra("route_uri")) {
                viewModel?.routeUri(this, intent.getRouteUriString())
            }
        }
        // Runs after every branch, including the SSO logout path.
        handleLaunchExtras(viewModel)
        viewModel?.messageCenterLive?.observeSafe(this, Observer { bean ->
            if (bean == null) {
                return@Observer
            }
            val content = bean.content ?: return@Observer
            messageDialog?.let { dialog ->
                // The same message is already on screen
                if (dialog.isShowing && dialog.getCustomView()?.getTag(R.id.quariria_tag_home_dialog_alert_message) == content) {
                    return@Observer
                }
            }
            // Any other message dialog is replaced rather than stacked.
            messageDialog?.dismiss()
            // Not cancelable, so only the button closes it, and that button marks this message
            // read.
            messageDialog = showSingleDialog(
                content = content,
                btnTitleRes = R.string.app_common_dialog_i_know,
                singleAction = { viewModel?.markMessageRead(bean) },
                cancelable = false
            )
            // The content stored here is what the duplicate check above compares against.
            messageDialog?.getCustomView()?.setTag(R.id.quariria_tag_home_dialog_alert_message, content)
        })

        // Two seconds after initData, alert messages are loaded again and the no-key state is
        // synced.
        MainHandler.getInstance().postDelayed({
            refreshViewModel()
        },2000)
    }

    private fun observeHomeData() {
        AppStatusObserver.addListener(homeDialogListener)
        // The dialog manager is given whether vehicle data exists, the BLE online state, and the
        // unread count live data, so it can decide on home dialogs.
        HomeDialogSortManager.let { dm ->
            dm.dialogLiveData.setHasData(App.instance().hasVehicleData)
            dm.dialogLiveData.setOnlineState(App.instance().bleOnlineState)
            viewModel?.unreadCountLive?.let { dm.dialogLiveData.setUnreadCount(it) }
            // Int values posted under the bond-state-changed key are copied into unreadCountLive,
            // and this observer is tied to the activity's lifecycle.
            LiveEventBus.get(BluetoothDevice.ACTION_BOND_STATE_CHANGED, Int::class.java).observe(this) {
                viewModel?.unreadCountLive?.setValueData(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        supportFragmentManager.attachHomeFragment(savedInstanceState)
    }

    override fun getContentViewWithoutBackground(): View? = null

    /**
     * Adds the fragment only when the container is empty, so repeated calls from initView and
     * openHome never stack a second one. commitNowAllowingStateLoss attaches it synchronously even
     * after state is saved. Returns early when the binding is null.
     */
    private fun FragmentManager.attachHomeFragment(savedInstanceState: Bundle?) {
        val containerId = mBinding?.container?.id ?: return
        if (findFragmentById(containerId) == null) {
            val client = VehicleHomeFragment.create()
            beginTransaction().add(containerId, client, client.xTag).commitNowAllowingStateLoss()
        }
    }

    private fun logPermissions() {
        LogUtils.logi(
            TAG,
            "ACCESS_FINE_LOCATION " + PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    + "  ACCESS_COARSE_LOCATION " + PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    + "  ACCESS_LOCATION_EXTRA_COMMANDS " + PermissionUtils.isGranted(
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
            )
        )
        // The Bluetooth runtime permissions are logged only on API 31 and above.
        if (Build.VERSION.SDK_INT >= 31) {
            LogUtils.logi(
                TAG,
                "BLUETOOTH " + PermissionUtils.isGranted(Manifest.permission.BLUETOOTH) + "   BLUETOOTH_ADVERTISE " + PermissionUtils.isGranted(
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) + "  BLUETOOTH_ADVERTISE " + PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_ADVERTISE) +
                        "   BLUETOOTH_CONNECT " + PermissionUtils.isGranted(Manifest.permission.BLUETOOTH_CONNECT)
            )
        }
    }

    /**
     * Refreshes the vehicle role for the resolved sn, then switches to the UI thread because
     * openHome touches the fragment manager.
     */
    private fun handlePushIntent() {
        val sn = resolveSn()
        viewModel?.refreshVehicleRole(sn) {
            runOnUiThread {
                openHome(sn, isShowDialog = false, needRefresh = true)
            }
        }
    }

    /**
     * An sn in the intent wins and is saved as the default; otherwise the stored default is used,
     * else "". For example, an intent sn "A" is saved and returned, while no sn and no default
     * gives "".
     */
    private fun resolveSn(): String {
        val sn = if (intent != null) getSn(intent) else null
        if (!sn.isNullOrEmpty()) {
            App.saveDefaultVehicleSn(sn)
            return sn
        }
        return App.getDefaultVehicleSn() ?: ""
    }

    private fun unregisterHomeListener() {
        AppStatusObserver.removeListener(homeDialogListener)
    }

    /**
     * Switches the home fragment only when both sn and roleId are non-empty.
     */
    private fun handleInsertVehicle() {
        val sn = getSn(intent)
        val roleId = getRoleId(intent)
        if (!sn.isNullOrEmpty() && !roleId.isNullOrEmpty()) {
            findVehicleHomeFragment()?.onSelectedSnChanged(sn)
        }
    }

    override fun takeLogoutResult(msg: Message) {
        // Observers are removed first, so no later init step reaches handleInitStep once logout
        // has begun.
        getApp().appPrepareState.removeObservers(this@MainPageActivity)
        super.takeLogoutResult(msg)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 21 reopens home, which attaches the fragment only if it is missing.
        if (msg.code == 21) {
            openHome(isShowDialog = true)
        }
    }

    /**
     * Sound init failures are swallowed by runCatching. savedInstanceState is kept in the observer
     * and only used when step 5 creates the page.
     */
    override fun prepareBaseData(savedInstanceState: Bundle?) {
        XConfig.saveValue(
            "last_env_name",
            EnvironmentService.appServerType.label
        )
        runCatching {
            SoundManager.instance.init(this)
        }

        getApp().appPrepareState.observeSafe(this, Observer<InitStep> {
            handleInitStep(it, savedInstanceState)
        })
    }

    // Reacts to each step of the app start-up reported by the App
    private fun handleInitStep(initStep: InitStep, savedInstanceState: Bundle?) {
        val code = initStep.code
        // 2 goes to login with the step's own error result; 4 or 6 go to login with Result(-4); -1
        // starts the SDK; 5 checks the session and builds the page; all other codes are ignored.
        when {
            code == 2 -> toLoginPageWithClearTask(initStep.errorResult)
            code == 4 || code == 6 ->
                toLoginPageWithClearTask(Result(-4))
            code == -1 -> initSdk(getApp())
            code == 5 -> checkAccountAndCreatePage(savedInstanceState)
            else -> {}
        }
    }

    private fun checkAccountAndCreatePage(savedInstanceState: Bundle?) {
        val loginAccessor = UserSessionHolder
        if (!loginAccessor.isLoggedIn()) {
            onReceiveLogoutRequest()
            return
        }
        // Headers are configured from the login bean before createPage, so requests made while
        // building the page carry the session.
        XKeyApiWrapper.Server.configHeader(loginAccessor.getLoginBean())
        createPage(savedInstanceState)
    }

    private fun handleShortcut(intent: Intent?) {
        if (intent == null) return
        // 0 means no command. A nonzero action is stored as pending and posted after 100 ms with
        // an expiry 6000 ms from now; for example, posted at 10,000 ms it expires at 16,000 ms.
        val action = intent.getIntExtra("CommandAction", 0)
        if (action != 0) {
            DiTingUtil.setPendingCommand(action)
            LiveEventBus.get(
                "event_shortcuts",
                CommandActionExpireTime::class.java
            ).postDelay(CommandActionExpireTime(action, System.currentTimeMillis() + 6000), 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is not rebuilt: it finishes and relaunches through the launcher
        // intent, so the start hooks below run only on a fresh create.
        if (savedInstanceState != null) {
            finish()
            safeStartActivity(createLauncherIntent())
            return
        }
        onAppStartHook(App.instance())
        initLog(App.instance())
        XConfig.saveValue("last_env_name", EnvironmentService.appServerType.label)
        observeHomeData()
        HomeDialogSortManager.bindLifecycle(this)
    }

    /**
     * Logs are flushed first; the fragment view, sound and online states are torn down, then
     * observers and the foreground listener are removed before super.
     */
    override fun onDestroy() {
        LogUtils.logd(TAG, "onDestroy")
        LogConfigurator.flush()
        findVehicleHomeFragment()?.onDestroyView()
        SoundManager.instance.release()
        VehicleConnectionManager.instance.resetOnlineStates()
        getApp().appPrepareState.removeObservers(this)
        unregisterHomeListener()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stored so that resolveSn, getSn and getRoleId read the new intent rather than the launch
        // one.
        setIntent(intent)
        LogUtils.logd(TAG, "call onNewIntent")
        if (intent != null && intent.isSSO()) {
            onReceiveLogoutRequest(-2)
        } else if (intent.isShortcuts() || intent.isAppWidget()) {
            handleShortcut(intent)
        } else if (intent != null && intent.isInsertVehicle()) {
            handleInsertVehicle()
        } else if (intent != null && intent.isPushSelected()) {
            handlePushIntent()
        } else if (intent != null && getRefreshRemote(intent)) {
            LogUtils.logd(TAG, "refreshRemote EVENT_REFRESH_VEHICLE")
            LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).postDelay(true, 1000)
        } else if (intent.getRouteUriString() != null) {
            viewModel?.routeUri(this, intent.getRouteUriString())
        } else {
            openHome(resolveSn(), isShowDialog = false, needRefresh = true)
        }
        handleLaunchExtras(viewModel)
    }

    override fun onStart() {
        super.onStart()
        logPermissions()
        // A missing session outside isVwSdk sends the user to login and closes this activity.
        if (!UserSessionHolder.isLoggedIn() && !EnvironmentService.isVwSdk) {
            LogUtils.logw(TAG, "检测到当前帐户状态异常，跳转到登录界面")
            startActivity(createLoginIntent())
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Under isVwSdk back closes at once; otherwise a confirmation dialog is shown whose exit
        // button calls finish.
        if(EnvironmentService.isVwSdk){
            finish()
            return
        }
        showMultiDialog(
            "",
            R.string.app_home_exit_app_tips.id2String(),
            R.string.app_common_dialog_exit,
            {
               finish()
            }
        )
    }

    private fun openHome(
        sn: String = "",
        shortcuts: String = "",
        isShowDialog: Boolean,
        needRefresh: Boolean = false,
        bundle: Bundle? = null
    ) {
        // Only attaches the home fragment if the container is empty; bundle is passed through to
        // attachHomeFragment.
        supportFragmentManager.attachHomeFragment(bundle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.logi(TAG, "onConfigurationChanged")
    }

    /**
     * True only when dialog exists and is showing; messageDialog is not consulted.
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun showVehicle(sn: String?) {
        // Null or empty sn is ignored.
        if (!sn.isNullOrEmpty()) {
            findVehicleHomeFragment()?.onSelectedSnChanged(sn)
        }
    }

    private fun refreshViewModel() {
        viewModel?.loadAlertMessage()
        viewModel?.syncNoKeyState()
    }

}
