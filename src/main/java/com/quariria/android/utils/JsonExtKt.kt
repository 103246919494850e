/*
 * Gson helpers that return null instead of throwing on failure.
 */
package com.quariria.android.utils

import com.blankj.utilcode.util.GsonUtils

fun Any.toJson(): String? = runCatching {
    GsonUtils.toJson(this)
}.getOrNull()

fun <T> String.jsonToObject(type: Class<T>): T? {
    return runCatching {
        GsonUtils.fromJson<T>(this, type)
    }.getOrNull()
}
