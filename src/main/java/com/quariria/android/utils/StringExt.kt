/*
 * String helpers that check for letters and digits, parse numbers and booleans with a zero or
 * false default instead of throwing, and render a Throwable as log text. Connection, timeout and
 * dead-binder failures get a short one-line form with at most their direct cause. Other throwables
 * get a full stack trace.
 */
package com.quariria.android.utils

import android.os.DeadObjectException
import android.util.Log

import java.net.SocketException

import javax.net.ssl.SSLException

import kotlinx.coroutines.TimeoutCancellationException

fun String?.isLetterOrDigit(): Boolean {
    this ?: return false
    if (isEmpty()) {
        return false
    }
    // A null or empty string is rejected above. Here a single other char, such as '-' in "ab-1",
    // gives false.
    for (c in this.indices) {
        if (!Character.isLetterOrDigit(this[c])) {
            return false
        }
    }
    return true
}

/**
 * 安全类型转换
 */
fun String.toSafeInt(): Int {
    return try {
        // Values outside the Int range, such as "3000000000", or with surrounding spaces fail to
        // parse and fall back to 0.
        Integer.parseInt(this)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun String.toSafeFloat(): Float {
    return try {
        this.toFloat()
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

fun String.toSafeDouble(): Double {
    return try {
        this.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        0.0
    }
}

fun String.toSafeLong(): Long {
    return try {
        java.lang.Long.parseLong(this)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

fun String.toSafeBool(): Boolean {
    return try {
        // parseBoolean returns true only for "true" in any letter case, so "yes" or "1" give
        // false.
        java.lang.Boolean.parseBoolean(this)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Throwable?.toLog(): String {
    this ?: return ""
    return when (this) {
        is DeadObjectException, is TimeoutCancellationException, is SocketException, is SSLException -> toSimpleLog()
        else -> Log.getStackTraceString(this)
    }
}

fun Throwable?.toSimpleLog(): String {
    this ?: return ""
    if (cause == null) return this.toString()
    return this.toString() + " Caused by: " + cause.toString()
}
