/*
 * Shows a web page from a URL carried in the launching intent, with a title bar and an optional
 * button that opens the vehicle smart lock home screen. initData reads the title, URL, sn and
 * button flag from the intent, configures the WebView, attaches both clients and then loads the
 * page. The chrome client may replace the bar title; the view client hides the error view when
 * each page starts and sets the button's visibility when it finishes. Back walks the WebView
 * history first, and both the button and an event with code 18 open the smart lock screen with sn
 * and close this one.
 */
package com.quariria.nokey.ui.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.gone
import com.quariria.nokey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.databinding.NokeyActivitySimpleWebviewBinding
import com.quariria.nokey.ui.v2.control.smart.VehicleSmartLockHomeActivity

class SimpleWebActivity : AppActivity<AppViewModel, NokeyActivitySimpleWebviewBinding>() {

    /**
     * Forces light mode for this activity whatever the system setting is; it runs at construction,
     * before any lifecycle callback.
     */
    init {
        getDelegate().localNightMode = AppCompatDelegate.MODE_NIGHT_NO
    }

    private var title = ""
    private var webUrl: String? = ""
    /**
     * Read again on every finished page to decide whether the button is shown.
     */
    private var showVisible = false

    /**
     * Passed to the smart lock screen, and stays empty when the intent carries none.
     */
    private var sn = ""

    private val webChromeClient = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            try {
                if (!title.isNullOrEmpty()) {
                    if (!title.startsWith("http", true)) {
                        mBinding?.topTitleView?.setTitle(title)
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs for every finished page, history steps included, so the button always follows
            // showVisible.
            if (showVisible) {
                mBinding?.goToExperience?.visibility = View.VISIBLE
            } else {
                mBinding?.goToExperience?.visibility = View.GONE
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Every new load, retries included, clears an error view left from an earlier failure.
            hideErrorView()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Error codes are inspected but not acted upon
            error?.errorCode.let {
                if (it == -2 || it == -6) {
                } else if (it != null) {

                }
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun initData() {
        title = XActivity.IntentOptions.getExtraData(intent) ?: ""
        webUrl = XActivity.IntentOptions.getWebUrl(intent)
        sn = XActivity.IntentOptions.getSn(intent) ?: ""
        showVisible = XActivity.IntentOptions.isShowVisible(intent)
        // A null or empty URL closes the activity before any WebView setup.
        if (webUrl.isNullOrEmpty()) {
            finish()
            return
        }
        LogUtils.logd(TAG, "to load url $webUrl")
        mBinding?.apply {
            topTitleView.setTitle(title)
            webView.settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }
            // Both clients are attached before loadUrl, so callbacks for the first page already
            // reach them.
            webView.webViewClient = this@SimpleWebActivity.webViewClient
            webView.webChromeClient = this@SimpleWebActivity.webChromeClient
        }
        if (webUrl != null) {
            mBinding?.webView?.loadUrl(webUrl!!)
        }
    }

    override fun onBackPressed() {
        // Back steps through page history and leaves the activity only when no earlier page
        // remains.
        if (mBinding?.webView?.canGoBack() == true) {
            mBinding?.webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun layoutId() = R.layout.nokey_activity_simple_webview

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.apply {
            // Exposes this activity to the layout binding under the name page.
            page = this@SimpleWebActivity
        }
    }

    private fun hideErrorView() {
        mBinding?.errorView?.gone()
    }

    override fun onBackPress(view: View?) {
        onBackPressed()
    }

    override fun onRetryPress(view: View?) {
        super.onRetryPress(view)
        // Reloads the current page, which fires onPageStarted again and so hides the error view.
        mBinding?.webView?.reload()
    }

    fun goExperience(view: View) {
        // Repeated taps on the same view inside the debounce window are ignored.
        if (!DebouncingUtils.isValid(view)) return

        VehicleSmartLockHomeActivity.start(this, sn, true, false)
        // Finishing here keeps back from the smart lock screen from returning to this page.
        finish()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // An event with code 18 does the same as the button: it opens the smart lock screen with
        // sn and then finishes.
        if (msg.code == 18) {
            VehicleSmartLockHomeActivity.start(this, sn, true, false)
            finish()
        }
    }
}
