/*
 * Hosts the message center web page in a WebView and connects it to native code. initView
 * configures the WebView, installs the clients and the script bridge, then loads the URL that
 * genPageUrl builds from service config, the user guid and intent extras. Page scripts call
 * JsInterfaceMsg, whose methods move onto the UI thread to route into app pages, open system
 * notification settings, report notification permission back to the page, or leave. The back key
 * and the page's exit call both end in finishActivity. Permission requests share
 * afterRequestPermission: requestPermissionForResult stores the callback before launching, and the
 * launcher's result calls whatever is stored.
 */
package cn.co.alridor.smartGLINKSHIJI.messagecenter.ui.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.R
import cn.co.alridor.smartGLINKSHIJI.activity.BaseKActivity
import cn.co.alridor.smartGLINKSHIJI.activity.MenuListActivity
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityMessageCenterBinding
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface
import cn.co.alridor.smartGLINKSHIJI.messagecenter.constant.MsgExtParams
import cn.co.alridor.smartGLINKSHIJI.push.PushPlusUtil
import cn.co.alridor.smartGLINKSHIJI.push.Router
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 功能说明: 消息中心的界面
 */
class MessageCenterActivity : BaseKActivity<ActivityMessageCenterBinding>() {

    /**
     * Callback for the pending permission request; it starts as a no-op, so a result that arrives
     * with nothing pending is ignored. Only one callback is held, so a second request made before
     * the first returns replaces it.
     */
    private var afterRequestPermission: ((Map<String, Boolean>) -> Unit) = {}
    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val requestMultiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            afterRequestPermission(it)
        }

    /**
     * 初始化View
     */
    override fun initView() {
        AppMain.setActivity(mThis)

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        //调试包启动h5调试开关
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Settings are applied before loadUrl so they already hold for the first page load.
        val webSet = mBinding.webMsg.settings
        webSet.javaScriptEnabled = true
        webSet.allowFileAccess = true
        webSet.builtInZoomControls = false
        webSet.domStorageEnabled = true
        // With LOAD_NO_CACHE every load goes to the network, so the page always reflects the
        // current messages.
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE// 不使用缓存：

        webSet.pluginState = WebSettings.PluginState.ON
        webSet.mediaPlaybackRequiresUserGesture = false

        mBinding.webMsg.webViewClient = genWebViewClient()
        mBinding.webMsg.webChromeClient = genWebChromeClient()
        // Page scripts see the bridge as window.android; only the methods marked
        // @JavascriptInterface are callable from the page.
        mBinding.webMsg.addJavascriptInterface(JsInterfaceMsg(this), "android")

        val pageUrl = genPageUrl()
        // If no notification_url is configured, nothing is loaded and the WebView stays blank.
        if (pageUrl != null) {
            mBinding.webMsg.loadUrl(pageUrl)
        }
    }

    /**
     * 监听返回事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the WebView history first and leaves only when no history remains; returning
        // true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webMsg.canGoBack()) {
                mBinding.webMsg.goBack()
            } else {
                finishActivity()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 处理通知栏的消息跳转，需要返回到menuList
     */
    fun finishActivity() {
        // The flag is cleared so the redirect happens once; on this path MenuListActivity is
        // started and this activity is not finished.
        if (AppMain.getInstance().isFromNotice) {
            AppMain.getInstance().isFromNotice = false
            startActivity(Intent(this@MessageCenterActivity, MenuListActivity::class.java))
        } else {
            finish()
        }
    }

    /**
     * 获取消息中心的URL
     * @return String?
     */
    fun genPageUrl(): String? {
        val gBookUser = AppMain.getGBookUser()
        val category = intent.getStringExtra(MsgExtParams.CATEGORY)
        val transactionId = intent.getStringExtra(MsgExtParams.TRANSACTION_ID)
        val guid = gBookUser.userGuid

        val urlType = "notification_url"
        var pageUrl = GbmoInterface.getServiceUrl(urlType)
        val appCode = GbmoInterface.getServiceVal("notification_app_code")
        // Example: guid abc, appcode X and no category or transaction extras give
        // base?guid=abc&category=&appid=2&appcode=X&transactionId=. Values are joined without URL
        // encoding, and missing extras become empty strings.
        if (!TextUtils.isEmpty(pageUrl)) {
            pageUrl = pageUrl +
                    "?" + MsgExtParams.GUID + "=" + guid +
                    "&" + MsgExtParams.CATEGORY + "=" + (category ?: "") +
                    "&appid=2&appcode=" + (appCode ?: "") +
                    "&" + MsgExtParams.TRANSACTION_ID + "=" + (transactionId ?: "")
            return pageUrl
        }
        return null
    }

    /**
     * 获取WebView的代理类
     * @return WebViewClient
     */
    fun genWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes an empty string, which matches no scheme and falls
                // through to the default handling.
                val uri = request?.url?.toString() ?: ""
                val lowerUri = uri.lowercase()
                when{
                    // The scheme is matched on a lowercased copy so TEL: also matches, but the
                    // original uri goes to the dialer. ACTION_DIAL only opens the dialer with the
                    // number filled in, and returning true keeps the WebView from loading the
                    // link.
                    lowerUri.startsWith("tel:")->{//电话功能
                        val intent =  Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                        view?.context?.startActivity(intent)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * 获取WebView的ChromeClient
     * @return WebChromeClient
     * 监听网页相关交互
     */
    fun genWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Runs for each title the page reports, hiding the native title bar so the page
                // shows its own header.
                mBinding.rlTitle.visibility = View.GONE
                super.onReceivedTitle(view, title)
            }

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsAlert(view, url, message, result)
            }
        }
    }

    //检查手机通知栏权限是否打开
    private fun checkNoticePermission(permissionPermit: (Boolean) -> Unit) {
        // Below Android 13, posting notifications is not a runtime permission, so the check
        // reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelp.postNotificationIsOpen(this)) {//已开启
                permissionPermit.invoke(true)
            } else {//未开启，检查是否还可以申请通知权限
                // A null flag counts as false, meaning no prompt is allowed.
                val isRequestNoticePermission = AppMain.getInstance().isRequestNoticePermission ?: false
                if (isRequestNoticePermission) {
                    PermissionHelp.requestPrivacyPermission(
                        this,
                        "NOTICE",
                        resources.getString(R.string.text_productdetails_menu3),
                        {
                            permissionPermit.invoke(false)
                        }, { thisAty, requestPermissions ->
                            requestPermissionForResult(requestPermissions) {
                                // The result is true only if every returned entry is granted, so
                                // an empty result map counts as granted; return@run leaves the
                                // loop at the first denial.
                                var result = true
                                if (it.isNotEmpty()) {
                                    run {
                                        it.forEach { entry ->
                                            if (!entry.value) {
                                                result = false
                                                return@run
                                            }
                                        }
                                    }
                                }
                                permissionPermit.invoke(result)
                            }
                        })
                    // Cleared right after the prompt starts, so later checks report false without
                    // asking again until the flag is set back elsewhere.
                    AppMain.getInstance().isRequestNoticePermission = false
                } else {
                    //直接拒绝不再提示
                    permissionPermit.invoke(false)
                }
            }
        } else {
            permissionPermit.invoke(true)
        }
    }

    private fun requestPermissionForResult(
        requestPermissions: Array<String>,
        result: ((Map<String, Boolean>) -> Unit)
    ) {
        // The callback must be stored before launch, or the result would go to the previous
        // callback.
        afterRequestPermission = result
        requestMultiplePermissionsLauncher.launch(requestPermissions)
    }

    /**
     * 类型说明:javascript功能类
     */
    class JsInterfaceMsg(val activity: MessageCenterActivity) {

        /**
         * 功能说明：从消息中心跳转到车联网app
         * param paramsJson {link,target,AIPrequestId,param}
         * **/
        @JavascriptInterface
        fun jumpFromMessageH5(paramsJson: String) {
            // Malformed JSON is logged and replaced by an empty map, so navigation still runs,
            // with an empty target.
            var paramsMap: HashMap<String, String>
            try {
                val gson = Gson()
                paramsMap = gson.fromJson(paramsJson, object : TypeToken<HashMap<String, String>>() {}.type)
            } catch (e: Exception) {
                LogUtils.eTag("MsgJumpError", "参数json转换失败", e.message)
                paramsMap = HashMap()
            }
            // Bridge methods are called off the main thread, so the routing work is posted to the
            // UI thread.
            activity.runOnUiThread {
                val target = paramsMap[MsgExtParams.TARGET]
                // A missing target is passed to Router as an empty page name.
                val page = target ?: ""
                Router.navigate(page, activity) {
                    // The whole parameter map, not only target, goes to analyseExtParams together
                    // with the value Router passes in.
                    PushPlusUtil.analyseExtParams(paramsMap, it)
                }
            }
        }


        /**
         * 切换到系统设置的消息通知页
         */
        @JavascriptInterface
        fun openPhoneNotificationSetting() {
            activity.runOnUiThread {
                val intent = Intent()
                // EXTRA_APP_PACKAGE selects this app's own page inside the notification settings.
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)

                activity.startActivity(intent)
            }
        }

        /**
         * 获取手机通知栏状态
         */
        @JavascriptInterface
        fun getPhoneNotificationSetting() {
            activity.runOnUiThread {
                // The answer is pushed to the page by calling transferPhoneNotificationSettings
                // rather than returned, because the callback may fire only after the permission
                // dialog closes.
                activity.checkNoticePermission {//通知栏状态：0未打开，1已打开
                    val status = if (it) 1 else 0
                    val postMsg = "javascript:transferPhoneNotificationSettings($status)"
                    // The script's return value is not needed, so no result callback is passed.
                    activity.mBinding.webMsg.evaluateJavascript(postMsg, null)
                }
            }
        }

        /**
         * h5消息通知界面返回
         */
        @JavascriptInterface
        fun backFromMessageH5() {
            activity.runOnUiThread {
                // Uses the same exit path as the back key, so the notification redirect still
                // applies.
                activity.finishActivity()
            }
        }
    }
}
