/*
 * Reply envelope for JS calls; code defaults to 200.
 */
package com.quariria.android.webview

data class JSBaseResponse<T>(
    var code: Int = 200,
    var message: String? = "",
    var data: T? = null
)
