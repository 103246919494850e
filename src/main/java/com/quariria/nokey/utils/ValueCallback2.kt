/*
 * Declares a callback that receives a single value of type T.
 */
package com.quariria.nokey.utils

/**
 * 带一个值的回调。
 */
interface ValueCallback2<T> {
    fun accept(t: T)
}
