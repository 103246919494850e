/*
 * Holds the bound web view; get returns null until init has run.
 */
package com.quariria.android.webview

open class BaseJSApi {
    private var baseWebView: QuaririaWebView? = null

    fun init(view: QuaririaWebView) {
        baseWebView = view
    }

    fun get(): QuaririaWebView? {
        return baseWebView
    }
}
