package com.quariria.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import wendu.dsbridge.DWebView

/**
 * The H5 container of the key pages: a DSBridge web view whose JavaScript object is
 * [QuaririaJSApi] (closeWindow, gotoPage, handleEvent), answering through the listener set with
 * [setWebViewEventListener]. [bindLifecycle] tells the page when it is shown or hidden.
 */
open class QuaririaWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DWebView(context, attrs) {

    private var jsApi: QuaririaJSApi? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    /**
     * Registers the JavaScript API for this page; a later call replaces the earlier listener.
     */
    fun setWebViewEventListener(listener: WebViewEventListener?) {
        jsApi?.let { removeJavascriptObject(null) }
        val api = QuaririaJSApi(listener)
        api.init(this)
        addJavascriptObject(api, null)
        jsApi = api
    }

    /**
     * Calls window.quaririaJSApi.onShow / onHide on resume / pause of [lifecycle].
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(WebViewLifecycleObserver(this))
    }

    companion object {
        /**
         * Same as WebView.setWebContentsDebuggingEnabled, reachable through this class in Kotlin.
         */
        fun setWebContentsDebuggingEnabled(enabled: Boolean) {
            WebView.setWebContentsDebuggingEnabled(enabled)
        }
    }
}
