/*
 * Holds a server version record and works out whether the installed app should upgrade. Both
 * helper checks call getAppUpgradeType, which reads the skip setting and the installed version
 * name again on each call.
 */
package com.quariria.nokey.network.entity

import com.quariria.environment.EnvironmentService
import com.quariria.nokey.architecture.cache.XConfig
import com.quariria.nokey.architecture.utils.compareVersion

import java.io.Serializable

data class AppVersionBean(
    var appVersion: String,
    var content: String,
    var downloadUrl: String,
    var isForce: Int,
    var osType: Int
) : Serializable {

//-1 无需升级（数据缺失、已跳过的版本或非新版本） 0 可选升级 1 强制升级
    @AppUpgradeType
    fun getAppUpgradeType(): Int {
        if (appVersion.isEmpty() || downloadUrl.isEmpty()) {
            return -1
        }
        // A version equal to the stored skip value yields -1 even when isForce is 1.
        val skipVersionNumber = XConfig.getString("skip_app_version", "")
        if (appVersion == skipVersionNumber) {
            return -1
        }
        return if (appVersion.compareVersion(EnvironmentService.getVersionName())) {
            if (isForce == 1) {
                1
            } else {
                0
            }
        } else {
            -1
        }
    }

    fun hasUpgrade(): Boolean {
        return getAppUpgradeType() != -1
    }

    fun hasNoUpgrade(): Boolean {
        return getAppUpgradeType() == -1
    }
}
