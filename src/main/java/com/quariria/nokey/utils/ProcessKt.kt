/*
 * Decides whether the code runs in the main process by comparing the current process name with the
 * application id.
 */
package com.quariria.nokey.utils

import android.app.Application
import com.blankj.utilcode.util.ProcessUtils
import com.quariria.environment.EnvironmentService

private fun getCurrentProcessName(): String? {
    var currentProcessName: String?
    currentProcessName = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        null
    }
    // Below API 28, or when the platform name is empty, ProcessUtils supplies the name. If that
    // throws, the result stays null.
    if (currentProcessName == null || currentProcessName.isEmpty()) {
        try {
            currentProcessName = ProcessUtils.getCurrentProcessName()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return currentProcessName
}


fun isMainProcess(): Boolean {
    val processNameByPid = getCurrentProcessName()
    // A null or empty name counts as main. For example, "a.b:push" against the id "a.b" gives
    // false.
    return !(!processNameByPid.isNullOrEmpty() && EnvironmentService.getApplicationId() != processNameByPid)
}
