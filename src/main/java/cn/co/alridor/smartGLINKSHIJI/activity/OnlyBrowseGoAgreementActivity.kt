/*
 * Decides what happens on entry by checking the "msgVer" preferences. If AgreementState holds a
 * value other than "0", the login form opens at once; otherwise a three-action agreement dialog is
 * shown. Accepting records the agreement, starts a help-message version request and opens login.
 * Exiting closes the login pages, and browsing only opens OnlyBrowseActivity. Requests run through
 * AsyncTaskManager with main-looper handlers that branch on msg.what, so every non-OK result
 * finishes this screen. getVerCode chains update and agreement dialogs before login or
 * browse-only, and back presses are swallowed so one of these paths must be taken.
 */
package cn.co.alridor.smartGLINKSHIJI.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityOnlyBrowseGoAgreementBinding
import cn.co.alridor.smartGLINKSHIJI.form.FormItem
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint.OnClickOKListener
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean
import cn.co.alridor.smartGLINKSHIJI.util.Utility
import cn.co.alridor.smartGLINKSHIJI.util.VerCodeBean
import cn.co.alridor.smartGLINKSHIJI.util.app.ShiJiUtils
import cn.co.alridor.smartGLINKSHIJI.util.app.VersionChecker

import com.blankj.utilcode.util.ActivityUtils

import cn.co.alridor.smartGLINKSHIJI.util.DkHelp

class OnlyBrowseGoAgreementActivity : BaseKActivity<ActivityOnlyBrowseGoAgreementBinding>() {
    /**
     * Help-message version from the server, parsed in getMsgVerInfo and compared there with the
     * version stored under "msgVer".
     */
    private var newVer = 0f

    override fun initView() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        val preferences: SharedPreferences = getSharedPreferences("msgVer", MODE_PRIVATE)
        // A missing key and a stored "0" both show the dialog, because getString falls back to
        // "0"; a stored "1", as written on accept, goes straight to login.
        if (preferences.contains("AgreementState") && "0" != preferences.getString("AgreementState", "0")) {
            goLogin()
        } else {
            showConfirmDialog(preferences)
        }
        // Registered on both branches, so back does nothing even while the agreement dialog is up.
        configBackPressEvent()
    }

    /**
     * The three lambdas map to actions by effect: the first stores AgreementState "1", the second
     * removes it and closes, and the third marks refusal and opens browse-only mode.
     */
    fun showConfirmDialog(preferences: SharedPreferences) {
        DialogHint().showAgreementRemindAgainDialog(mThis, {
            AppMain.getInstance().isFirstLoginPrivacyAgree = true
            val editor = preferences.edit()
            editor.putString("AgreementState", "1")
            editor.apply()
            // Each edit uses its own editor and apply(), so the two writes to the same file are
            // committed separately and asynchronously.
            val isRefuseAgreementEdit = preferences.edit()
            isRefuseAgreementEdit.putBoolean("isRefuseAgreement", false)
            isRefuseAgreementEdit.apply()
            // The request starts before goLogin finishes this activity, so its handler runs on the
            // main looper after finish() has already been called.
            getMsgVerInfo()
            goLogin()
        }, {
            val isRefuseAgreementEdit = preferences.edit()
            isRefuseAgreementEdit.putBoolean("isRefuseAgreement", true)
            isRefuseAgreementEdit.apply()
            val editor = preferences.edit()
            editor.remove("AgreementState")
            editor.apply()
            // Clears the login-related pages first, so finishing this screen leaves none of them
            // behind.
            ShiJiUtils.killPagesAboutLogin()
            finish()
        }, {
            // Unlike the exit action, this keeps AgreementState untouched and only records the
            // refusal before switching to browse-only mode.
            AppMain.getInstance().isFirstLoginPrivacyAgree = false
            val isRefuseAgreementEdit = preferences.edit()
            isRefuseAgreementEdit.putBoolean("isRefuseAgreement", true)
            isRefuseAgreementEdit.apply()
            goOnlyBrowse()
        })
    }

    /**
     * 57001请求获取最新帮助信息版本
     */
    private fun getMsgVerInfo() {
        // Bound to the main looper, so the XML loading and any follow-up request happen on the UI
        // thread.
        @SuppressLint("HandlerLeak") val requestHandle: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    AsyncTaskManager.TASK_OK -> {
                        val msgVerBean = MsgVerBean()
                        // "057000" is the only result treated as success; any other code skips the
                        // version comparison and loads the local message list.
                        if (InsurancePointConnector.getInstance().receiveMsgVerInfo(msg.obj as String, msgVerBean) == "057000") {
                            newVer = MvUtils.nullSafe(msgVerBean.msgVer).toFloat()
                            val preferences = getSharedPreferences("msgVer", MODE_PRIVATE)
                            // Both the default "0.00" and an empty string count as version 0, so
                            // any positive server version triggers a download. For example, stored
                            // "1.05" and server "1.10" give 1.10 > 1.05 and call getMsgInfo, while
                            // an equal version loads the local copy.
                            val oldVerStr: String = preferences.getString("msgVer", "0.00")!!
                            val oldVer: Float = if ("0.00" != oldVerStr && "" != oldVerStr) {
                                MvUtils.nullSafe(oldVerStr).toFloat()
                            } else {
                                0f
                            }
                            if (newVer > oldVer) {
                                getMsgInfo()
                            } else {
                                try {
                                    // Tries the saved MessageList.xml first and falls back to the
                                    // bundled asset only when loadXML returns false; exceptions
                                    // such as a missing file are just printed.
                                    if (!MessageHelp.loadXML(this@OnlyBrowseGoAgreementActivity.getFileStreamPath("MessageList.xml"))) MessageHelp.loadXML(this@OnlyBrowseGoAgreementActivity.assets.open("MessageList.xml"))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else try {
                            if (!MessageHelp.loadXML(getFileStreamPath("MessageList.xml"))) MessageHelp.loadXML(assets.open("MessageList.xml"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Out-of-service, cancellation and any other code all finish the activity.
                    AsyncTaskManager.TASK_OUT_OF_SERVICE, AsyncTaskManager.TASK_CANCELED -> finish()
                    else -> finish()
                }
            }
        }
        AsyncTaskManager(this, "57001", requestHandle, true).execute()
    }

    /**
     * 57002請求帮助信息
     */
    private fun getMsgInfo() {
        @SuppressLint("HandlerLeak") var requestHandle: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    AsyncTaskManager.TASK_OK -> {
                        try {
                            // The downloaded XML is saved only if it loads; otherwise the bundled
                            // asset is loaded instead, so a bad response never overwrites the
                            // saved file.
                            if (MessageHelp.loadXML(msg.obj as String?)) MessageHelp.saveMessageXML(this@OnlyBrowseGoAgreementActivity, msg.obj as String?) else MessageHelp.loadXML(this@OnlyBrowseGoAgreementActivity.assets.open("MessageList.xml"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    AsyncTaskManager.TASK_OUT_OF_SERVICE, AsyncTaskManager.TASK_CANCELED -> finish()
                    else -> finish()
                }
            }
        }
        AsyncTaskManager(this, "57002", requestHandle, true).execute()
    }

    /**
     * Requests "E1006". On success it applies the links, then picks the first match: newer store
     * version, newer app version, or neither, before checking agreements.
     */
    fun getVerCode() {
        @SuppressLint("HandlerLeak") val requestHandle: Handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    AsyncTaskManager.TASK_OK -> {
                        val verCodeBean = VerCodeBean()
                        val result: String? = InsurancePointConnector.getInstance().receiveVerCode(msg.obj as String, verCodeBean)
                        // "0E1000" means success; "30" and "31" skip all checks and open login;
                        // anything else offers a retry.
                        if ("0E1000" == result) {
                            val storeVer = verCodeBean.getCOM_APP_VER()
                            val appVersion = verCodeBean.getAPP_VER()
                            val privacyVer = verCodeBean.privacyAgreementVer
                            val usageVer = verCodeBean.usageAgreementVer
                            // The VersionChecker extension compares the server's privacy and usage
                            // versions and returns flags for which agreements still need showing.
                            val agreementDialog = with(VersionChecker) { this@OnlyBrowseGoAgreementActivity.isShowAgreementDialog(privacyVer, usageVer) }
                            // The links are stored in AppMain statics before any dialog, so they
                            // are set whichever branch follows.
                            AppMain.LEXUS_CLUB_URL = verCodeBean.getLEXUS_CLUB_URL()
                            AppMain.SHOUJI360_URL = verCodeBean.getSHOUJI360_URL()
                            AppMain.TENCENT_URL = verCodeBean.getTENCENT_URL()
                            AppMain.BAIDU_URL = verCodeBean.getBAIDU_URL()
                            AppMain.MI_URL = verCodeBean.getMI_URL()
                            // Checked before the app version. In this branch only the update
                            // dialog is shown and its flags recorded; nothing here continues to
                            // login or to the agreements.
                            if (!storeVer.isNullOrEmpty() && Utility.compareTo(verCodeBean.getCOM_APP_VER(), AppMain.getVersion()) > 0) {
                                with(VersionChecker) { this@OnlyBrowseGoAgreementActivity.showComUpdateDialog(this@OnlyBrowseGoAgreementActivity) }
                                AppMain.setComUpdateDialogShowed(true)
                                AppMain.setComUpdateVersion(verCodeBean.getCOM_APP_VER())
                            } else if (!appVersion.isNullOrEmpty() && Utility.compareTo(verCodeBean.getAPP_VER(), AppMain.getVersion()) > 0) {
                                // After the user confirms the update dialog, the same agreement
                                // decision runs as in the no-update branch below.
                                with(VersionChecker) { this@OnlyBrowseGoAgreementActivity.showUpdateDialog(object : OnClickOKListener {
                                    override fun onClickOK() {
                                        if (!agreementDialog.isShowPrivacyAgreement && !agreementDialog.isShowUsageAgreement) {
                                            goLogin()
                                        } else {
                                            DialogHint().showAgreementRemindDialog(this@OnlyBrowseGoAgreementActivity, OnClickOKListener {
                                                /*协议同意后直接跳转到登录 ，不做网络请求*/
                                                val preferences: SharedPreferences = getSharedPreferences("msgVer", MODE_PRIVATE)
                                                // Saves both agreed versions under UsageAgreementVer
                                                // and PrivacyAgreementVer in the same preferences
                                                // file before opening login.
                                                preferences.edit().putString("UsageAgreementVer", usageVer).apply()
                                                preferences.edit().putString("PrivacyAgreementVer", privacyVer).apply()
                                                goLogin()
                                            }, OnClickOKListener {
                                                // Declining while logged in clears the login form,
                                                // logs out through DkHelp and resets the session
                                                // flags before switching to browse-only mode.
                                                if (AppMain.getInstance().isLogin) {
                                                    ActivityFactory.getInstance().clearLogin(this@OnlyBrowseGoAgreementActivity)
                                                    DkHelp.DkLoginOut()
                                                    AppMain.getInstance().isShowEmDialog = false
                                                    /*清除登陆状态*/AppMain.getInstance().isLogin = false
                                                }
                                                goOnlyBrowse()
                                            }, agreementDialog.isShowPrivacyAgreement, agreementDialog.isShowUsageAgreement, true)
                                        }
                                    }
                                }) }
                                // Recorded as soon as the dialog is shown, not when the user
                                // confirms it.
                                AppMain.setUpdateVersion(verCodeBean.getAPP_VER())
                                AppMain.updateDialogShowed()
                            } else {
                                // When neither agreement needs showing, the user goes straight to
                                // login.
                                if (!agreementDialog.isShowPrivacyAgreement && !agreementDialog.isShowUsageAgreement) {
                                    goLogin()
                                } else {
                                    DialogHint().showAgreementRemindDialog(this@OnlyBrowseGoAgreementActivity, OnClickOKListener {
                                        /*协议同意后直接跳转到登录 ，不做网络请求*/
                                        val preferences: SharedPreferences = getSharedPreferences("msgVer", MODE_PRIVATE)
                                        // Same version bookkeeping as in the update branch, so an
                                        // acceptance is stored the same way on both paths.
                                        preferences.edit().putString("UsageAgreementVer", usageVer).apply()
                                        preferences.edit().putString("PrivacyAgreementVer", privacyVer).apply()
                                        goLogin()
                                    }, OnClickOKListener {
                                        if (AppMain.getInstance().isLogin) {
                                            ActivityFactory.getInstance().clearLogin(this@OnlyBrowseGoAgreementActivity)
                                            DkHelp.DkLoginOut()
                                            AppMain.getInstance().isShowEmDialog = false
                                            /*清除登陆状态*/AppMain.getInstance().isLogin = false
                                        }
                                        goOnlyBrowse()
                                    }, agreementDialog.isShowPrivacyAgreement, agreementDialog.isShowUsageAgreement, true)
                                }
                            }
                        } else if ("31" == result || "30" == result) {
                            goLogin()
                        } else {
                            // Shows the "E99999" prompt; OK calls getVerCode again, starting a
                            // fresh request each time it is pressed.
                            DialogHint.showPromptDialogBlueBtn(this@OnlyBrowseGoAgreementActivity, object : OnClickOKListener {
                                override fun onClickOK() {
                                    getVerCode()
                                }
                            }, "E99999")
                        }
                    }

                    // Any non-OK result ends this screen without retrying.
                    AsyncTaskManager.TASK_CANCELED, AsyncTaskManager.TASK_OUT_OF_SERVICE -> finish()
                    else -> finish()
                }
            }
        }
        AsyncTaskManager(this, "E1006", requestHandle, true).execute()
    }

    /**
     * Opens the "login" form through ActivityFactory, then closes any OnlyBrowseActivity still in
     * the stack and finishes itself, so login becomes the only entry screen.
     */
    internal fun goLogin() {
        val formItem = FormItem("login")
        val nFormItem = ActivityFactory.getInstance().prepareNextFormParams(formItem)
        ActivityFactory.getInstance().gotoNextForm(mThis, nFormItem)
        if (ActivityUtils.isActivityExistsInStack(OnlyBrowseActivity::class.java)) {
            ActivityUtils.finishActivity(OnlyBrowseActivity::class.java)
        }
        finish()
    }

    internal fun goOnlyBrowse() {
        val intent = Intent(mThis, OnlyBrowseActivity::class.java)
        // Marks the browse-only screen as reached by declining the agreement.
        intent.putExtra("fromDisagreeProtocol", true)
        startActivity(intent)
        finish()
    }

    private fun configBackPressEvent() {
        // The callback is enabled and its body is empty, so it consumes every back press on this
        // screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // Back press is swallowed on this screen
            override fun handleOnBackPressed() {
            }
        })
    }
}
