/*
 * Formats a Float with DecimalFormat to two decimals or none, rounding half-even by default, so
 * 2.5f becomes 2.
 */
package com.quariria.nokey.architecture.utils

import android.annotation.SuppressLint
import java.text.DecimalFormat

/**
 * 工具类:保留小数点后两位
 */
@SuppressLint("SimpleDateFormat")
fun Float.keepTwoDec():String {
    return DecimalFormat("0.00").format(this)
}

/**
 * 工具类:保留0位
 */
@SuppressLint("SimpleDateFormat")
fun Float.withoutDot():String {
    // 保留整数位
    return DecimalFormat("0").format(this)
}
