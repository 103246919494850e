/*
 * An activity that shows one web page in a WebView, taking the address from intent extras and
 * closing at once when there is none. initData configures the view and hands it two inner clients
 * whose callbacks write back into activity state. fileCallback holds the page's file request until
 * fileChooserLauncher answers it. customViewCallback records that a fullscreen video is shown, so
 * back leaves that first. The title bar takes the extra data, then later page titles, and a
 * "hideNavBar" extra of 1 hides both the title bar and the status bar space and colour.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.BarUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.android.utils.visible
import com.quariria.android.webview.QuaririaWebViewClient
import com.quariria.jsbridge.utils.DebouncingUtils
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.component.RouterManager
import com.quariria.nokey.component.route.IWebPageTitleHidden
import com.quariria.nokey.databinding.NokeyActivityQuaririaWebViewBinding
import com.quariria.nokey.utils.applySdkUserAgent

class QuaririaWebViewActivity :
    AppActivity<QuaririaWebViewModel, NokeyActivityQuaririaWebViewBinding>(),
    IWebPageTitleHidden {

    /**
     * Filled in initData; when it stays null or empty the activity finishes before any load.
     */
    private var url: String? = ""
    /**
     * Pending answer to the page's file request: set in onShowFileChooser, then answered and
     * cleared by fileChooserLauncher.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Non-null only while a fullscreen video view is shown; onBackPressed checks it before walking
     * web history.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    init {
        // Keeps this screen in the light theme whatever the app or system night setting is.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    /**
     * Lazy because the activity's intent is not attached yet during construction. Only the exact
     * string "1" hides the bar; a missing extra, "0" or "yes" all leave it shown.
     */
    private val hideNavBarLazy = lazy { intent.getStringExtra("hideNavBar")?.toIntOrNull() == 1 }
    private val hideNavBar: Boolean by hideNavBarLazy

    /**
     * Registered as a field so it exists before the activity starts, which the activity result API
     * requires.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // When the picker returns no data, the page still gets an answer, with null,
                // and the callback is then cleared so it is answered once.
                val data = result.data?.data
                fileCallback?.onReceiveValue(data?.let { arrayOf(it) })
                fileCallback = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun layoutId(): Int {
        return R.layout.nokey_activity_quariria_web_view
    }

    /**
     * The address comes from XActivity.IntentOptions first and from the plain "url" extra only
     * when that is null or empty.
     */
    override fun initData() {
        super.initData()
        val extraData: String? = XActivity.IntentOptions.getExtraData(intent)
        url = XActivity.IntentOptions.getWebUrl(intent)
        if (url.isNullOrEmpty()) {
            url = intent.getStringExtra("url")
        }

        if (url?.isNotEmpty() == true) {
            LogUtils.logi(TAG, "url:$url")

            // Both calls take the same flag, so the title bar and the status bar treatment are
            // shown or hidden together.
            setTopTitleVisible(!hideNavBar)
            setStatusBarVisible(!hideNavBar)
            mBinding?.topTitleView?.setTitle(extraData)

            mBinding?.iwvFeedback?.setWebViewEventListener(WebViewEventAdapter(this))
            // url is known non-empty here from the check above.
            mBinding?.iwvFeedback?.loadUrl(url!!)
            mBinding?.iwvFeedback?.setWebViewClient(WebClient())
            mBinding?.iwvFeedback?.setWebChromeClient(ChromeClient())
            mBinding?.iwvFeedback?.applySdkUserAgent()
            mBinding?.iwvFeedback?.bindLifecycle(lifecycle)
        } else {
            // Without an address there is nothing to show, so the screen closes.
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.page = this
        mBinding?.model = viewModel
    }

    override fun isActionBarHide(): Boolean {
        // With no binding the comparison is null against GONE, so this reports the bar as shown.
        return mBinding?.topTitleView?.visibility == View.GONE
    }

    /**
     * Teardown first swaps in a blank page and stops loading, then drops queued handler messages
     * and detaches the view from its parent before destroying it. Any Throwable is swallowed so
     * onDestroy never fails here.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val webView = mBinding?.iwvFeedback
            webView?.loadUrl("about:blank")
            webView?.stopLoading()
            webView?.getHandler()?.removeCallbacksAndMessages(null)
            webView?.removeAllViews()
            mBinding?.rootView?.removeView(webView)
            webView?.clearHistory()
            webView?.destroy()
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Asks only for openable images, whatever types the page requested; the result goes to
     * fileChooserLauncher.
     */
    private fun startFileChooser() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        fileChooserLauncher.launch(intent)
    }

    override fun onBackPressed() {
        // Back leaves fullscreen video first, then walks the web history, and leaves the screen
        // only when there is none.
        customViewCallback?.let {
            // Cleared before notifying, so the next back press moves on to web history.
            customViewCallback = null
            it.onCustomViewHidden()
            mBinding?.videoContent?.removeAllViews()
            mBinding?.videoContent?.gone()
            return
        }
        if (mBinding?.iwvFeedback?.canGoBack() == true) {
            mBinding?.iwvFeedback?.goBack()
            return
        }
        super.onBackPressed()
    }

    /**
     * The title bar's back action follows the same order as the system back key.
     */
    override fun onBackPress(view: View?) {
        onBackPressed()
    }

    override fun onRetryPress(view: View?) {
        // A null view or a tap rejected by DebouncingUtils does nothing, so repeated taps cannot
        // stack reloads.
        if (view == null || !DebouncingUtils.isValid(view)) {
            return
        }
        mBinding?.iwvFeedback?.reload()
    }

    fun updateTitle(title: String?) {
        try {
            // A null or empty title leaves the current one in place.
            if (!title.isNullOrEmpty()) {
                mBinding?.topTitleView?.setTitle(title)
            }
        } catch (ignore: Throwable) {
        }
    }

    inner class ChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Example: progress 40 shows the bar at 40, and 100 hides it until the next load
            // reports progress below 100.
            if (newProgress == 100) {
                mBinding?.iwvProgressBar?.visibility = View.GONE
            } else {
                mBinding?.iwvProgressBar?.visibility = View.VISIBLE
                mBinding?.iwvProgressBar?.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            try {
                // 以 http 开头的标题视为地址，不显示
                if (!title.isNullOrEmpty() && !title.startsWith("http", true)) {
                    mBinding?.topTitleView?.setTitle(title)
                }
            } catch (ignore: Throwable) {
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // A second request before the picker returns replaces the stored callback. Returning
            // true tells the WebView this activity will answer it.
            fileCallback = filePathCallback
            startFileChooser()
            return true
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            LogUtils.logi(TAG, "onShowCustomView video to fullscreen")
            // The callback is stored even when the view is not a FrameLayout and nothing is added.
            customViewCallback = callback
            (view as? FrameLayout)?.apply {
                // -1 is MATCH_PARENT for both sides, so the video fills the container.
                mBinding?.videoContent?.addView(this, ViewGroup.LayoutParams(-1, -1))
                mBinding?.videoContent?.visible()
            }
        }

        /**
         * Mirrors the back-press path: the callback is cleared and the container emptied and
         * hidden.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            LogUtils.logi(TAG, "onHideCustomView video fullscreen back")
            customViewCallback = null
            mBinding?.videoContent?.removeAllViews()
            mBinding?.videoContent?.gone()
        }
    }

    inner class WebClient : QuaririaWebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Each new page load clears any error view left from an earlier failure.
            hideErrorView()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // 仅记录主机解析、连接和超时错误
            when (error?.errorCode) {
                // Other error codes produce no log line here.
                ERROR_HOST_LOOKUP,
                ERROR_CONNECT,
                ERROR_TIMEOUT -> {
                    LogUtils.logw(
                        TAG,
                        "onReceivedError " +
                                "error Code:${error?.errorCode} " +
                                "Description:${error?.description} " +
                                "request:${request?.url}"
                    )
                }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String
        ): Boolean {
            // Only this String overload is overridden. Dial and mail links return true even when
            // no app can take them, so the WebView never tries to load them itself. Router page or
            // Weixin URIs go to RouterManager, and every other address is left to the parent
            // client.
            when {
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.logw(TAG, "no activity for dial: ${e.message}")
                    }
                    return true
                }

                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.logw(TAG, "no activity for mail: ${e.message}")
                    }
                    return true
                }

                RouterManager.isPageUri(url) || RouterManager.isWeixinUri(url) -> {
                    RouterManager.navigate(this@QuaririaWebViewActivity, url)
                    return true
                }

                else -> return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    override fun getContentViewWithoutBackground(): View? {
        // No separate content view is returned for background handling.
        return null
    }

    /**
     * 设置状态栏和状态栏背景的显隐
     */
    fun setStatusBarVisible(showBar: Boolean) {
        mBinding?.topTitleView?.apply {
            LogUtils.logi(
                TAG,
                "changeStatusBarVisible hideBar:${showBar} " +
                        "topTitleView.marginTop:${(layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0} " +
                        "BarUtils.getStatusBarHeight:${BarUtils.getStatusBarHeight()}"
            )
            // 需要设置状态栏
            if (showBar) {
                // The Elvis operator binds tighter than ==, so a missing MarginLayoutParams counts
                // as margin 0. The status bar height is added only when the margin is 0, so
                // repeated calls never stack it.
                if ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 == 0) {
                    BarUtils.addMarginTopEqualStatusBarHeight(this)
                }
            } else {
                // Subtracted only while a margin is present. Example: a margin equal to the status
                // bar height goes back to 0 on hide, and a second hide leaves it at 0.
                if ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 > 0) {
                    BarUtils.subtractMarginTopEqualStatusBarHeight(this)
                }
            }

            if (showBar) {
                // A white bar sits behind a shown title; hidden, the bar turns transparent so page
                // content can show through.
                BarUtils.setStatusBarColor(this@QuaririaWebViewActivity, Color.WHITE)
            } else {
                BarUtils.setStatusBarColor(this@QuaririaWebViewActivity, Color.TRANSPARENT)
            }
        }
    }

    fun setTopTitleVisible(visible: Boolean) {
        mBinding?.topTitleView?.visible(visible)
    }

    private fun hideErrorView() {
        mBinding?.errorView?.apply { gone() }
    }
}
