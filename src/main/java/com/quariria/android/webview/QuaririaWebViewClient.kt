/*
 * Injects four bundled bridge scripts into each page as it starts loading. Each script is read
 * from the app assets and evaluated in a fixed order on the main thread. Request interception
 * keeps the default WebViewClient behaviour.
 */
package com.quariria.android.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quariria.android.utils.MainHandlerUtil
import com.quariria.environment.EnvironmentService

open class QuaririaWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Posted to the main handler, the scripts are evaluated in the order listed, and the null
        // callbacks discard their results.
        MainHandlerUtil.postTask {
            view?.evaluateJavascript(injectScriptFile("nokeyjs/QuaririaBaseAndroidBridge.js"), null)
            view?.evaluateJavascript(injectScriptFile("nokeyjs/QuaririaJSBridge.js"), null)
            view?.evaluateJavascript(injectScriptFile("nokeyjs/QuaririaJSWrapper.js"), null)
            view?.evaluateJavascript(injectScriptFile("nokeyjs/QuaririaJSApi.js"), null)
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Reads the whole asset into memory and decodes it as UTF-8. The use block closes the stream
     * even on failure, and a missing asset makes open throw.
     */
    private fun injectScriptFile(scriptFile: String): String {
        return String(EnvironmentService.getAppContext().assets.open(scriptFile).use { it.readBytes() })
    }
}
