/*
 * Appends an SDK tag built from QuaririaSDKManager.getSDKVersion() to a WebView's user agent, and
 * holds shared client instances.
 */
package com.quariria.nokey.utils

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.quariria.nokey.component.sdk.QuaririaSDKManager

private val DEFAULT_CHROME_CLIENT = object : WebChromeClient() {}
private val URL_LOADING_CLIENT = UrlLoadingClient()


/**
 * 设置UA
 */
fun WebView.applySdkUserAgent() {
    val SDK_UA_TAG = "DemoCarSDK/" + QuaririaSDKManager.getSDKVersion()
    val oldUserAgent = this.settings.userAgentString
    if (oldUserAgent.isNullOrEmpty()) {
        this.settings.userAgentString = SDK_UA_TAG
    } else {
        // The contains check stops repeated calls from appending the tag twice.
        if (oldUserAgent.contains(SDK_UA_TAG)) {
            return
        }
        this.settings.userAgentString = "$oldUserAgent $SDK_UA_TAG"
    }
}
