/*
 * Provides a shared Android activity base that subscribes to app-wide LiveEventBus events in
 * initView and turns them into logout navigation, vehicle record updates, dialogs and toasts.
 * Logout-style events are handed to the view model through onReceiveLogoutRequest, while a Message
 * with code 22 reaching handleEvent goes to takeLogoutResult and then to the login screen. Vehicle
 * push events reload the stored vehicle detail from RepositoryProvider.keyRepository inside the
 * view model's launchGo, then refresh MainPageActivity when that is the current screen. Most
 * handlers act only while the inherited showing flag is true, and the dialog helpers return null
 * once the activity is finishing or destroyed.
 */
package com.quariria.nokey.app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.id2String
import com.quariria.android.utils.setValueDataOnlyChange
import com.quariria.environment.EnvironmentService
import com.quariria.environment.isVwSdk
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.BaseActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.NoticeLevel
import com.quariria.nokey.common.Result
import com.quariria.nokey.network.entity.message.VehicleOperateTypeBean
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.utils.ActivityBootstrap
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.setupCustomDialog
import com.quariria.nokey.utils.setupSingleDialog
import com.quariria.nokey.utils.showOptionalDialogRes
import com.quariria.nokey.utils.showOptionalDialogText
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay

/**
 * VM must be an AppViewModel, which is what lets this class call postErrorMessage, launchGo and
 * launch on viewModel.
 */
abstract class AppActivity<VM : AppViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    /**
     * Holds the last frozen-unlock dialog so that a repeated event cancels it before opening a new
     * one; it stays null until the first such event arrives while showing.
     */
    private var noticeDialog: MaterialDialog? = null

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Message code 22 carries a logout result
        if (msg.code == 22) {
            takeLogoutResult(msg)
        }
    }

    /**
     * Every observer uses this activity as its lifecycle owner, so each subscription follows the
     * activity's lifecycle, and subclasses get all of them only if they call super.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        // 事件监听
        LiveEventBus.get("event_sso", String::class.java).observe(this) {
            // SSO and token-expired events each use their own debounce key with a 5000 ms window:
            // an event at 0 s is handled, one at 3 s is dropped and one at 6 s is handled again.
            // Because the keys differ, one of each can pass within the same window.
            if (DebouncingUtils.isValid("AppActivity_EVENT_TYPE_SSO", 5000L)) {
                // The -2 here and the -5 below are the two arg1 values that takeLogoutResult turns
                // into a Result carrying a message.
                onReceiveLogoutRequest(-2, id2String(R.string.app_login_other_device))
            }
        }

        LiveEventBus.get("event_token_expired", String::class.java).observe(this) {
            if (DebouncingUtils.isValid("AppActivity_EVENT_TYPE_TOKEN_EXPIRED", 5000L)) {
                onReceiveLogoutRequest(
                    -5,
                    id2String(R.string.app_login_token_expired_content)
                )
            }
        }

        LiveEventBus.get("event_logout_app", String::class.java).observe(this) {
            // Uses the default Result.SUCCESS; there is no debounce at this observer, but
            // toLoginPage applies its own 5 s key.
            toLoginPage()
        }

        LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java).observe(this) {
            // Only a true payload opens the dialog; false is ignored and does not close a dialog
            // that is already open.
            if (it) {
                showSmartUnlockFrozenDialog()
            }
        }

        LiveEventBus.get("event_interrupt_cause_vehicle_moving", String::class.java)
            .observe(this) {
                checkShowing()
            }

        LiveEventBus.get("event_push_update_vehicle", VehicleOperateTypeBean::class.java).observe(
            this
        ) {
            updateVehicle(it)
        }

        LiveEventBus.get("event_push_transferred_vehicle", VehicleOperateTypeBean::class.java)
            .observe(this) {

            LogUtils.logi(TAG, "LiveEventBus EVENT_PUSH_TRANSFERRED_VEHICLE $it")

            // On the main page a transferred vehicle triggers a list refresh through another bus
            // event, and any other screen closes itself instead.
            if (this is MainPageActivity) {

                LiveEventBus.get("event_vehicle_refresh", Boolean::class.java).post(true)
            } else {
                finish()
            }
        }

        LiveEventBus.get("event_push_receive_share_vehicle", VehicleOperateTypeBean::class.java)
            .observe(
                this
            ) {
                transferVehicle2(it)
            }

        LiveEventBus.get("event_show_toast", String::class.java).observe(this) {
            showToastIfShowing(it)
        }
    }


    /**
     * Handle activity onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Bootstrap runs and the theme is set before super.onCreate so that the views created
        // afterwards use this theme.
        ActivityBootstrap.bootstrap(this, savedInstanceState)
        setTheme(R.style.Nokey_AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current connectivity into the app-wide networkState on each resume, so a
        // change that happened while paused is picked up.
        App.instance().networkState.setValueDataOnlyChange(NetworkUtils.isConnected())
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    open fun showOffline() {
        // runOnUiThread lets these helpers be called from background callbacks.
        runOnUiThread {
            showToast(getString(R.string.app_common_offline))
        }
    }

    open fun showBleRequired() {
        runOnUiThread {
            showToast(getString(R.string.app_common_msg_error_need_ble_connected))
        }
    }

    private fun showSmartUnlockFrozenDialog() {
        // Skipped entirely when the activity is not showing, so the notice is dropped, not queued.
        if (showing) {
            LogUtils.loge(TAG, "showSmartUnlockFrozenDialog")
            noticeDialog?.cancel()
            noticeDialog = showSingleDialog(content = getString(R.string.app_home_msg_smart_unlock_frozen_tips))
        }
    }

    private fun checkShowing() {
        showing
    }


    fun showUndoneFunction() {
        showFailureNotice(getString(R.string.undone_function))
    }


    override fun showResult(msg: Message) {
        super.showResult(msg)

        // Only codes -1 and 0 produce a notice here; other codes get just the base handling.
        if (msg.code == -1) {
            showFailureNotice(msg.msg)
        } else if (msg.code == 0) {
            showSuccessNotice(msg.msg)
        }
    }

    fun showNotice(msg: String, showTime: Float = 2.0f) {
        showToastInfo(msg, NoticeLevel.INFO, showTime, null)
    }

    fun showNoticeWithLevel(bodyText: String, level: NoticeLevel = NoticeLevel.INFO, showTime: Float = 2.0f) {
        showToastInfo(bodyText, level, showTime, null)
    }

    /**
     * Failure notices default to 2.5 s, which is above the 2.0 s threshold in showToastInfo, so
     * they use a long toast.
     */
    fun showFailureNotice(msg: String, displayTime: Float = 2.5f) {
        showToastInfo(msg, NoticeLevel.WARNING, displayTime, null)
    }

    fun showSuccessNotice(
        msg: String,
        callback: (() -> Unit)? = null,
        displayTime: Float = 2.0f
    ) {
        showToastInfo(msg, NoticeLevel.INFO, displayTime, callback)
    }

    private fun showToastIfShowing(msg: String) {
        if (showing) {
            // Empty strings are dropped, so an empty bus event shows no blank toast.
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        }
    }

    protected open fun isReleaseEnvironment(): Boolean {
        return Constant.URL.isReleaseType()
    }

    /**
     * Does not navigate by itself: it hands the code and text to the view model, and subclasses
     * may override it.
     */
    open fun onReceiveLogoutRequest(errorCode: Int = 0, errorMsg: String = "") {
        LogUtils.logv(TAG, "onReceiveLogoutRequest   ------------------------------")
        viewModel?.postErrorMessage(errorCode, errorMsg)
    }

    fun getApp(): App = App.instance()

    /**
     * 清空任务栈并跳转登录页
     */
    protected fun toLoginPageWithClearTask(result: Result) = navigateToLoginPage(result)

    /**
     * Clears login data before starting LoginActivity, while toLoginPage clears it after
     * startActivity. Both share the "AppActivityToLoginPage" debounce key, so the first call
     * through either one makes the other return early for 5000 ms.
     */
    private fun navigateToLoginPage(result: Result) {
        // In the SDK environment navigation returns before the debounce check, so no debounce time
        // is used up.
        if (EnvironmentService.isVwSdk()) {
            LogUtils.logi(TAG, "toLoginPageWithClearTask isVwSdk return")
            return
        }

        if (!DebouncingUtils.isValid("AppActivityToLoginPage", 5000L)) {
            return
        }

        LogUtils.logi(TAG, "toLoginPage   ------------------------------")

        App.clearLoginData()

        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing activities in the task so login becomes
        // its only screen; finish plus a zero transition avoids an exit animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The Result is passed under "extra_result" for LoginActivity to read.
        intent.putExtra("extra_result", result)
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Opens the login page; SSO (-2) and token-expired (-5) results carry their message.
     */
    protected open fun takeLogoutResult(msg: Message) {
        LogUtils.logv(TAG, "takeLogoutResult   ------------------------------")
        // Any arg1 other than -2 or -5 leaves an empty Result(). An empty msg.msg falls back to
        // the token-expired text, so arg1 -2 with empty text still shows the token-expired string.
        var result = Result()
        if (msg.arg1 == -2 || msg.arg1 == -5) {
            result = Result(
                msg.arg1,
                msg.msg.takeIf { it.isNotEmpty() } ?: id2String(R.string.app_login_token_expired_content)
            )
        }
        navigateToLoginPage(result)
    }

    /**
     * Defaults to Result.SUCCESS and is used by the "event_logout_app" observer.
     */
    protected fun toLoginPage(result: Result = Result.SUCCESS) {
        if (EnvironmentService.isVwSdk()) {
            LogUtils.logi(TAG, "toLoginPageWithClearTask isVwSdk return")
            return
        }


        if (!DebouncingUtils.isValid("AppActivityToLoginPage", 5000L)) {
            return
        }

        LogUtils.logi(TAG, "toLoginPage   ------------------------------")


        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("extra_result", result)
        startActivity(intent)

        App.clearLoginData()

        LogUtils.logi(TAG, "toLoginPage   ---------------clearAllLoginData---------------")

        finish()
        overridePendingTransition(0, 0)
    }

    private fun updateVehicle(operateType: VehicleOperateTypeBean) {
        // Ignored while the screen is not showing; otherwise the record is reloaded, patched and
        // saved in the view model's scope.
        if (showing) {
            val repository = RepositoryProvider.keyRepository
            viewModel?.launchGo({
                // A missing local record ends the coroutine with nothing saved.
                val vehicleDetail = repository.getVehicleDetail(operateType.sn) ?: return@launchGo

                // Only types 5, 20, 7, 8 and 9 change fields, and any other type still re-saves
                // the record unchanged. Type 7 sets isFreeze to 1 without touching keyStatus,
                // while 5, 8 and 9 reset isFreeze to 0 and set a key status.
                when (operateType.operateType) {
                    5 -> {

                        vehicleDetail.isFreeze = 0
                        vehicleDetail.keyStatus = Constant.KEY_STATUS_REVOKED
                    }
                    20 -> {
                        vehicleDetail.keyStatus = Constant.KEY_STATUS_UNBIND
                    }
                    7 -> {
                        vehicleDetail.isFreeze = 1
                    }
                    8 -> {
                        vehicleDetail.isFreeze = 0
                        vehicleDetail.keyStatus = Constant.KEY_STATUS_IN_USE
                    }
                    9 -> {
                        vehicleDetail.isFreeze = 0
                        vehicleDetail.keyStatus = Constant.KEY_STATUS_OVERDUE
                    }
                }

                repository.saveVehicleDetail(vehicleDetail)

                // The main page redraws only when the changed vehicle is the currently selected
                // one.
                if (vehicleDetail.sn == App.currentSn()) {
                    if (this@AppActivity is MainPageActivity) {
                        (this@AppActivity as MainPageActivity).showVehicle(vehicleDetail.sn)
                    }
                }
            }, {
                // Failures are only logged; no notice is shown to the user.
                LogUtils.loge(TAG, "updateVehicle ${it.getDescription()}")
            }, isShowDialog = false)
        }
    }

    private fun transferVehicle2(operateType: VehicleOperateTypeBean) {
        if (showing) {
            val repository = RepositoryProvider.keyRepository
            viewModel?.launchGo(
                {
                    // A return of 0 from fetchVehicles is the only case acted on: the main page
                    // switches to the received vehicle's sn, and any other value does nothing.
                    if (repository.fetchVehicles() == 0) {
                        if (this@AppActivity is MainPageActivity) {
                            (this@AppActivity as MainPageActivity).showVehicle(operateType.sn)
                        }
                    }
                },
                isShowDialog = false
            )
        }
    }


    fun showToastInfo(
        msg: String = id2String(R.string.app_common_msg_execute_success),
        level: NoticeLevel = NoticeLevel.INFO,
        showTime: Float = 2.0f,
        actionCallback: (() -> Unit)? = null
    ) {
        // Durations above 2.0 s choose a long toast, so 2.5 gives long and 2.0 gives short; the
        // actual display length is the system toast length, not showTime.
        if (showTime > 2.0f) {
            showLongToast(msg)
        } else {
            showToast(msg)
        }
        actionCallback?.let {
            // The callback runs after showTime seconds in the view model's coroutine scope, so
            // 2.0f waits 2000 ms. With a null viewModel it never runs.
            viewModel?.launch {
                delay((showTime * 1000).toLong())
                it.invoke()
            }
        }
    }

    fun showCustomDialog(
        viewRes: Int? = null,
        view: View? = null,
        cancelable: Boolean = true,
        lifecycleBind: Boolean = true
    ): MaterialDialog? {
        // Returns null without building a dialog once the activity is finishing or destroyed, so
        // callers must handle null.
        if (!isDestroyed() && !this.isFinishing) {
            return setupCustomDialog(
                MaterialDialog(this),
                viewRes,
                view,
                cancelable,
                if (lifecycleBind) this else null
            )
        }
        return null
    }

    fun showSingleDialog(
        title: String = "",
        content: String,
        btnTitleRes: Int = R.string.app_common_dialog_i_know,
        singleAction: ((dialog: MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true,
        isContentMultiGravityLeft: Boolean = false,
        isNeedBindLifecycle: Boolean = true
    ): MaterialDialog? {
        if (!isDestroyed() && !this.isFinishing) {
            val dialog = MaterialDialog(this)
            // Unlike the two multi-button helpers, setup here runs on the calling thread, not
            // through runOnUiThread.
            setupSingleDialog(
                dialog,
                title,
                content,
                btnTitleRes,
                singleAction,
                cancelable,
                if (isNeedBindLifecycle) this else null,
                isContentMultiGravityLeft
            )
            return dialog
        }
        return null
    }

    fun showMultiDialogForSpannable(
        title: String = "",
        content: CharSequence,
        positiveBtn: Int = R.string.app_common_dialog_sure,
        sure: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.app_common_dialog_cancel,
        cancel: ((dialog: MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true,
        bindLifeCycle: Boolean = true
    ): MaterialDialog? {
        if (!isDestroyed() && !this.isFinishing) {
            val dialog = MaterialDialog(this)
            // The dialog is returned at once while its content is set inside runOnUiThread, which
            // runs immediately on the UI thread and is queued when called from any other thread.
            runOnUiThread {
                showOptionalDialogText(
                    dialog,
                    title,
                    content,
                    positiveBtn,
                    sure,
                    negativeButton,
                    cancel,
                    cancelable,
                    if (bindLifeCycle) this else null
                )
            }
            return dialog
        }
        return null
    }

    fun showMultiDialog(
        title: String = "",
        content: String,
        positiveBtn: Int = R.string.app_common_dialog_sure,
        sure: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeButton: Int = R.string.app_common_dialog_cancel,
        cancel: ((dialog: MaterialDialog) -> Unit)? = null,
        cancelable: Boolean = true
    ): MaterialDialog? {
        if (!isDestroyed() && !this.isFinishing) {
            val dialog = MaterialDialog(this)
            runOnUiThread {
                // Always binds to this activity's lifecycle; unlike the CharSequence variant there
                // is no parameter to turn that off, and content must be a String.
                showOptionalDialogRes(
                    dialog,
                    title,
                    content,
                    positiveBtn,
                    sure,
                    negativeButton,
                    cancel,
                    cancelable,
                    this
                )
            }
            return dialog
        }
        return null
    }


    val sn2: String
        get() {
            // Reads the sn from the launching intent on each access and yields an empty string
            // when it is absent.
            return XActivity.IntentOptions.getSn(intent) ?: ""
        }

    val app2: App
        get() {
            // Returns the same instance as getApp(), exposed as a property.
            return App.instance()
        }
}
