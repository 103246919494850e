/*
 * Loads every link navigation inside the same WebView. Returning true marks the navigation as
 * handled, so no other app is opened.
 */
package com.quariria.nokey.utils

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        view.loadUrl(url)
        return true
    }
}
