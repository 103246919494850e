/*
 * Host-side callbacks that QuaririaJSApi forwards JS requests to; handleEvent replies later
 * through its ValueCallback.
 */
package com.quariria.android.webview

import android.webkit.ValueCallback

interface WebViewEventListener {
    /**
     * 关闭WebView页面，需要业务方自己实现
     */
    fun closeWindow()

    /**
     * 跳转页面
     */
    fun gotoPage(data: String)

    /**
     * 处理通用event事件
     */
    fun handleEvent(data: String, callback: ValueCallback<Any?>)
}
