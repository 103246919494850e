/*
 * Declares a callback that is invoked with no arguments at all.
 */
package com.quariria.nokey.utils

/**
 * 不带任何值的回调，当不需要返回值或者值未知时
 */
interface VoidCallback {
    fun call()
}
