/*
 * Exposes three bridge methods that page JS calls through DSBridge, and each answers through its
 * CompletionHandler with a JSBaseResponse turned into JSON. Arguments arrive as JSON text and are
 * parsed into UrlDataBean. A parse failure or an empty url gets a 3000 error reply and never
 * reaches the listener. Valid requests go to the optional WebViewEventListener, so when it is
 * null, closeWindow and gotoPage still reply 200.
 */
package com.quariria.android.webview

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.GsonUtils
import com.quariria.android.log.LogUtils
import wendu.dsbridge.CompletionHandler

import org.json.JSONObject

class QuaririaJSApi(
    private val mEventListener: WebViewEventListener?
) : BaseJSApi() {
    private val TAG = QuaririaJSApi::class.java.name

    @JavascriptInterface
    fun closeWindow(close: Any, handler: CompletionHandler<JSONObject>) {
        mEventListener?.closeWindow()
        val jsBaseResponse = JSBaseResponse<Any>(200, "")
        handler.complete(JSONObject(GsonUtils.toJson(jsBaseResponse)))
    }

    @JavascriptInterface
    fun gotoPage(data: Any, handler: CompletionHandler<JSONObject>) {
        // Gson parses the raw argument text: {"url":"a"} forwards "a", while {} or unparseable
        // text gives null and an error reply.
        val url = deserializationForJS(data.toString(), UrlDataBean::class.java)?.url
        if (!url.isNullOrEmpty()) {
            mEventListener?.gotoPage(url)
            val jsBaseResponse = JSBaseResponse<Any>(200, "")
            handler.complete(JSONObject(GsonUtils.toJson(jsBaseResponse)))
        } else {
            handler.complete(genErrorResponse())
        }
    }

    @JavascriptInterface
    fun handleEvent(data: Any, handler: CompletionHandler<JSONObject>) {
        val url = deserializationForJS(data.toString(), UrlDataBean::class.java)?.url
        if (!url.isNullOrEmpty()) {
            // The reply is sent only from the listener's callback, with its value as data, so it
            // waits until the host invokes it.
            mEventListener?.handleEvent(url) {
                val jsBaseResponse = JSBaseResponse(200, "", it)
                handler.complete(
                    JSONObject(GsonUtils.toJson(jsBaseResponse))
                )
            }
        } else {
            handler.complete(genErrorResponse())
        }
    }

    private fun <T> deserializationForJS(data: String, clazz: Class<T>): T? {
        var result: T? = null
        try {
            result = GsonUtils.fromJson(data, clazz)
        } catch (e: Exception) {
            LogUtils.logw(TAG, "deserialization error: $data")
        }

        return result
    }

    /**
     * Code 3000 with a fixed message marks invalid arguments for every method.
     */
    private fun genErrorResponse(): JSONObject {
        val jsBaseResponse = JSBaseResponse<Any>(3000, "非法参数")
        return JSONObject(GsonUtils.toJson(jsBaseResponse))
    }
}
