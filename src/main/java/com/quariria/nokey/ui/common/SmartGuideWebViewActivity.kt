/*
 * Shows a guide web page in a WebView and finishes at once if the intent carries no URL; the
 * "hideNavBar" extra decides whether the title bar is shown and how the status bar is styled. A
 * nested WebViewClient sends tel:, mailto: and router URIs to intents or RouterManager instead of
 * loading them. A nested WebChromeClient drives the progress bar, the page title, a fullscreen
 * video container and image picking. Its fullscreen and file callbacks are kept in activity
 * fields, so a later back press or picker result can complete them. A button opens the smart lock
 * home for the current vehicle and then closes this screen.
 */
package com.quariria.nokey.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.BarUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.setOnDoubleCheckClick
import com.quariria.android.utils.visible
import com.quariria.android.webview.QuaririaWebViewClient
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.utils.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.RouterManager
import com.quariria.nokey.component.route.IWebPageTitleHidden
import com.quariria.nokey.databinding.NokeyActivitySmartGuideWebBinding
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeActivity
import com.quariria.nokey.utils.applySdkUserAgent

/**
 * 智能操作引导页
 */
class SmartGuideWebViewActivity :
    AppActivity<QuaririaWebViewModel, NokeyActivitySmartGuideWebBinding>(), IWebPageTitleHidden {

    init {
        // 固定使用浅色模式
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    /**
     * True only when the extra parses to the integer 1, so "1" and "01" both count; a missing or
     * non-numeric value gives false. It is lazy because the intent is not available while the
     * activity is being constructed.
     */
    private val hideNavBarFlag: Boolean by lazy {
        intent.getStringExtra("hideNavBar")?.toIntOrNull() == 1
    }

    /**
     * Pending WebView upload callback. onShowFileChooser sets it, and the picker result answers it
     * once and then clears it.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Non-null only while a fullscreen custom view such as a video is shown; onBackPressed checks
     * it before doing anything else.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var webUrl: String? = ""

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts. parseResult turns the result code and data into a URI array, which may be null when
     * the user cancels, and that value is passed to the page.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // 系统内容选择器返回结果回调
                fileCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                )
                fileCallback = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Asks the system for any openable image through ACTION_GET_CONTENT; the accept types in the
     * page's chooser params are not consulted.
     */
    private fun openFilePicker() {
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        i.addCategory(Intent.CATEGORY_OPENABLE)
        filePickerLauncher.launch(i)
    }

    private fun isHideNavBar(): Boolean {
        return hideNavBarFlag
    }

    fun setTitleBarVisible(visible: Boolean) {
        mBinding?.topTitleView?.visible(visible)
    }

    override fun initData() {
        super.initData()
        // The URL is looked up in order: first IntentOptions' web URL, then the plain "url" extra;
        // if both are null or empty the screen finishes.
        webUrl = XActivity.IntentOptions.getWebUrl(intent)
        val title = XActivity.IntentOptions.getExtraData(intent)
        if (webUrl.isNullOrEmpty()) {
            webUrl = intent.getStringExtra("url")
        }
        if (webUrl.isNullOrEmpty()) {
            finish()
            return
        }
        LogUtils.logi(TAG, "url:$webUrl")
        // Both calls use the same flag. When the nav bar is not hidden, the title bar is shown and
        // updateStatusBarVisibility receives true, which adds a status-bar-height top margin and a
        // white status bar; otherwise the margin is removed and the status bar turns transparent.
        setTitleBarVisible(!isHideNavBar())
        updateStatusBarVisibility(!isHideNavBar())
        mBinding?.topTitleView?.setTitle(title)

        mBinding?.iwvFeedback?.setWebViewEventListener(WebViewEventAdapter(this))
        // The emptiness check above guarantees that webUrl is non-null here.
        mBinding?.iwvFeedback?.loadUrl(webUrl!!)
        mBinding?.iwvFeedback?.webViewClient = SmartGuideWebViewClient()
        mBinding?.iwvFeedback?.webChromeClient = SmartGuideChromeClient()
        mBinding?.iwvFeedback?.applySdkUserAgent()
        // 绑定生命周期
        mBinding?.iwvFeedback?.bindLifecycle(lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no current vehicle an empty serial is passed; finish keeps this guide out of the
        // back stack.
        mBinding?.goToExperience?.setOnDoubleCheckClick {
            val vehicle: VehicleDetailBean? =
                App.instance().currentVehicle.value
            val sn = vehicle?.sn ?: ""
            VehicleSmartLockHomeActivity.start(
                this,
                sn,
                true,
                false,
            )
            finish()
        }
    }

    /**
     * Reports hidden only when the title view exists and is GONE; a null binding reports not
     * hidden.
     */
    override fun isActionBarHide(): Boolean {
        mBinding?.topTitleView?.let {
            if (it.visibility == View.GONE) {
                return true
            }
        }
        return false
    }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_smart_guide_web
    }

    override fun onBackPress(v: View?) {
        onBackPressed()
    }

    /**
     * Back presses act in this order: first leave fullscreen video, then go back in web history,
     * and only then close the activity. Leaving fullscreen here clears the field and empties the
     * container, the same way onHideCustomView does.
     */
    override fun onBackPressed() {
        // 全屏视频先退出全屏
        customViewCallback?.let {
            customViewCallback = null
            it.onCustomViewHidden()
            mBinding?.videoContent?.run {
                removeAllViews()
                gone()
            }
            return
        }
        // 判断网页是否回溯做web返回,否则Activity回溯
        if (mBinding?.iwvFeedback?.canGoBack() == true) {
            mBinding?.iwvFeedback?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * After super, the WebView is torn down. Loading a blank page stops page content, pending
     * messages on its handler are dropped, and it is detached from rootView before destroy.
     * runCatching swallows any failure so teardown never throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        runCatching {
            mBinding?.iwvFeedback?.run {
                loadUrl("about:blank")
                stopLoading()
                handler?.removeCallbacksAndMessages(null)
                removeAllViews()
                mBinding?.rootView?.removeView(this)
                clearHistory()
                destroy()
            }
        }
    }

    /**
     * Null views and rapid repeat taps, as judged by DebouncingUtils, are ignored; otherwise the
     * current page is reloaded.
     */
    override fun onRetryPress(v: View?) {
        if (v == null || !DebouncingUtils.isValid(v)) {
            return
        }
        mBinding?.iwvFeedback?.reload()
    }

    override fun getContentViewWithoutBackground(): View? {
        return null
    }

    /**
     * The title view's current top margin, or 0 for non-margin params, guards the change so it is
     * made at most once per state. For example, hideBar=true with a margin of 0 adds the status
     * bar height, and a second true call sees a margin above 0 and adds nothing. hideBar=false
     * with a margin above 0 subtracts it.
     */
    fun updateStatusBarVisibility(hideBar: Boolean) {
        val topTitleView = (mBinding?.topTitleView) ?: return
        var marginTop = (topTitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
        if (marginTop == null) {
            marginTop = 0
        }
        LogUtils.logi(
            TAG,
            "changeStatusBarVisible hideBar:$hideBar topTitleView.marginTop:$marginTop " +
                "BarUtils.getStatusBarHeight:${BarUtils.getStatusBarHeight()}",
        )
        run {
            if (hideBar && marginTop == 0) {
                BarUtils.addMarginTopEqualStatusBarHeight(topTitleView)
            }
        }
        run {
            if (!hideBar && marginTop > 0) {
                BarUtils.subtractMarginTopEqualStatusBarHeight(topTitleView)
            }
        }
        if (hideBar) {
            BarUtils.setStatusBarColor(this, Color.WHITE)
        } else {
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        }
    }


    inner class SmartGuideWebViewClient : QuaririaWebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // -2, -6 and -8 are WebViewClient's ERROR_HOST_LOOKUP, ERROR_CONNECT and
            // ERROR_TIMEOUT; only these are logged, and other errors are left to super.
            when (error?.errorCode) {
                -2, -6, -8 -> {
                    LogUtils.logw(
                        this@SmartGuideWebViewActivity.TAG,
                        "onReceivedError error Code:${error?.errorCode} " +
                            "Description:${error?.description} request:${request?.url}",
                    )
                }

                else -> {}
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.logw(this@SmartGuideWebViewActivity.TAG, "no activity for dial: ${e.message}")
                }
            } else if (url.startsWith("mailto:")) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.logw(this@SmartGuideWebViewActivity.TAG, "no activity for mail: ${e.message}")
                }
            } else if (RouterManager.isPageUri(url) || RouterManager.isWeixinUri(url)) {
                RouterManager.navigate(this@SmartGuideWebViewActivity, url)
            } else {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
    }

    inner class SmartGuideChromeClient : WebChromeClient() {
        /**
         * The callback is stored whatever the view is, but only a FrameLayout is added to
         * videoContent, filling it (-1 is MATCH_PARENT).
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            LogUtils.logi(TAG, "onShowCustomView video to fullscreen")
            customViewCallback = callback
            if (view is FrameLayout) {
                // A video wants to be shown
                mBinding?.videoContent?.run {
                    addView(view, ViewGroup.LayoutParams(-1, -1))
                    visible()
                }
            }
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            LogUtils.logi(TAG, "onHideCustomView video fullscreen back")
            customViewCallback = null
            mBinding?.videoContent?.run {
                removeAllViews()
                gone()
            }
        }

        /**
         * The bar is hidden at 100 and shown with the new value at any other progress.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mBinding?.iwvProgressBar?.run {
                if (newProgress == 100) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    progress = newProgress
                }
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            runCatching {
                // 设置H5的标题
                if (!title.isNullOrEmpty() && !title.startsWith("http", true)) {
                    mBinding?.topTitleView?.setTitle(title)
                }
            }
        }

        /**
         * Returning true promises the WebView that filePathCallback will be answered; any earlier
         * pending callback is overwritten.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // 系统文件选择器回调
            fileCallback = filePathCallback
            // 打开系统文件
            openFilePicker()
            return true
        }
    }

}
