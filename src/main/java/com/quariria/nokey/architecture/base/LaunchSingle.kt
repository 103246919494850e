/*
 * Moves the block onto Dispatchers.IO and runs it through runSingleBody, so its exceptions are
 * logged rather than rethrown.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseViewModel.launchSingle(block: suspend () -> Unit) = withContext(Dispatchers.IO) {
    runSingleBody(block)
}
