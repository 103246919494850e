/*
 * Generic single-method callback that receives one value of type T.
 */
package com.quariria.android.webview

/**
 * 回调参数
 */
interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
