/*
 * Checks whether the app's own manifest requests a given permission, reading package info through
 * the app context from EnvironmentService.
 */
package com.quariria.android.utils

import android.content.pm.PackageManager
import com.quariria.environment.EnvironmentService

object AppUtils {

    @Throws(PackageManager.NameNotFoundException::class)
    fun hasPermissionDeclareInManifest(permission: String): Boolean {
        val appContext = EnvironmentService.getAppContext()
        val packageName = appContext.packageName
        val packageInfo = appContext.packageManager.getPackageInfo(
            packageName, PackageManager.GET_PERMISSIONS
        )
        // When the manifest requests no permissions this is null, which counts as not declared.
        val permissions = packageInfo.requestedPermissions ?: return false
        return permissions.contains(permission)
    }
}
