/*
 * A JobIntentService whose onHandleWork starts a coroutine in GlobalScope through launchSafely.
 * The key repository is resolved only when repositoryLazy.value is first read.
 */
package com.quariria.nokey.ui.service

import android.content.Intent
import androidx.core.app.JobIntentService
import com.quariria.nokey.utils.RepositoryProvider
import com.quariria.nokey.utils.launchSafely
import kotlinx.coroutines.GlobalScope

class VehicleListService : JobIntentService() {
    companion object

    private val repositoryLazy = lazy { RepositoryProvider.getKeyRepository() }
    override fun onHandleWork(intent: Intent) {
        GlobalScope.launchSafely {
        }
    }
}
