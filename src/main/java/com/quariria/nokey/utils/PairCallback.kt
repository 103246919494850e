/*
 * Declares a callback that receives two values of independent types.
 */
package com.quariria.nokey.utils

/**
 * 带两个值的回调
 */
interface PairCallback<A, B> {
    fun accept(a: A, b: B)
}
