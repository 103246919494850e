/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package com.quariria.nokey.ui.v3.lite

internal suspend fun delayTask(timeMillis: Long) {
    kotlinx.coroutines.delay(timeMillis)
}
