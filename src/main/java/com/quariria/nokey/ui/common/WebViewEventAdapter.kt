/*
 * Connects web page events to RouterManager on behalf of one activity. handleEvent dispatches the
 * event data together with a wrapper that forwards results to the page's callback, closeWindow
 * finishes the activity, and gotoPage navigates.
 */
package com.quariria.nokey.ui.common

import android.app.Activity
import android.webkit.ValueCallback
import com.quariria.android.log.LogUtils
import com.quariria.android.webview.WebViewEventListener
import com.quariria.nokey.component.RouterManager

class WebViewEventAdapter(private val activity: Activity) : WebViewEventListener {
    override fun handleEvent(data: String, callback: ValueCallback<Any?>) {
        // If dispatch throws, the Throwable itself is sent to the callback, so the page still gets
        // a reply.
        runCatching {
            RouterManager.dispatch(activity, data, EventCallbackWrapper(callback))
        }.onFailure {
            LogUtils.logw("TAG", "runCatchingAndLog", it)
            callback.onReceiveValue(it)
        }
    }

    override fun closeWindow() {
        activity.finish()
    }

    override fun gotoPage(data: String) {
        RouterManager.navigate(activity, data)
    }

    /**
     * Adapts the ValueCallback to the Kotlin function type that dispatch takes.
     */
    private class EventCallbackWrapper(private val callback: ValueCallback<Any?>) : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            callback.onReceiveValue(result)
        }
    }
}
