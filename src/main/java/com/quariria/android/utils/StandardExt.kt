/*
 * Runs a block as a Result and logs any thrown failure before returning it.
 */
package com.quariria.android.utils

import com.quariria.android.log.LogUtils

inline fun <R> runCatchingAndLog(block: () -> R): Result<R> {
    return runCatching { block() }
        .onFailure { LogUtils.logw("TAG", "runCatchingAndLog", it) }
}
