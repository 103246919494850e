/*
 * Relays host lifecycle to the page: resume calls window.quaririaJSApi.onShow and pause calls
 * onHide. The && guard makes each call happen only when the page has defined that function.
 */
package com.quariria.android.webview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class WebViewLifecycleObserver(private val webView: QuaririaWebView) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        webView.evaluateJavascript("window.quaririaJSApi.onShow && window.quaririaJSApi.onShow()")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        webView.evaluateJavascript("window.quaririaJSApi.onHide && window.quaririaJSApi.onHide()")
    }
}
