/*
 * Detects when the app's version name gives a different numeric code from the one stored in
 * XConfig, and then stores both the previous value and the new one. checkAppUpgrade queues this
 * read, compare and write on AppExecutors.singleExecutor(), not on the caller's thread.
 */
package com.quariria.nokey.component

import com.quariria.android.log.LogUtils
import com.quariria.android.utils.AppExecutors
import com.quariria.environment.EnvironmentService
import com.quariria.nokey.architecture.cache.XConfig

object AppUpgradeManager {
    private const val TAG = "AppUpgradeManager"

    fun checkAppUpgrade() {
        AppExecutors.singleExecutor().execute {
            checkVersionChange()
        }
    }

    private fun checkVersionChange() {
        val newVersion = parseVersionCode()
        val lastVersion = getCurrentVersion()
        if (newVersion != lastVersion) {
            logVersionDiff()
            // lastVersion is the value read before the next line overwrites current_app_version,
            // so the two saves must stay in this order.
            saveLastVersion(lastVersion)
            saveCurrentVersion(newVersion)
        }
    }

    private fun saveLastVersion(lastVersion: Long) {
        XConfig.saveValue("last_app_version", lastVersion)
    }

    private fun saveCurrentVersion(newVersion: Long) {
        XConfig.saveValue("current_app_version", newVersion)
    }

    // Each dot-separated part takes two decimal digits; a non-numeric part counts as 00.
    private fun parseVersionCode(): Long {
        var versionCode = 0L
        EnvironmentService.getVersionName().split(".").forEach {
            try {
                // For example, "1.2.3" gives 1, then 102, then 10203.
                versionCode = (it.toLong()) + (100 * versionCode)
            } catch (e: Throwable) {
                versionCode *= 100
            }
        }
        return versionCode
    }

    private fun getCurrentVersion(): Long {
        return XConfig.getLong("current_app_version", 0)
    }

    private fun logVersionDiff() {
        val lastVersion = getCurrentVersion()
        LogUtils.logi(TAG, "handleVersionDiff lastVersion:$lastVersion")
    }
}
