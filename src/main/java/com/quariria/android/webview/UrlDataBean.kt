/*
 * Gson target for JS arguments; a missing url key leaves null.
 */
package com.quariria.android.webview

data class UrlDataBean(
    val url: String?
)
