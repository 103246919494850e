/*
 * Supplies the base environment service with an app id, a server environment type, a device id and
 * a map of string build flags. The map is built once at construction, and the same instance is
 * returned on every call.
 */
package com.quariria.nokey.component.sdk

import com.quariria.environment.EnvTypeConstant
import com.quariria.nokey.utils.DeviceIdStore

class QuaririaServerEnvironmentService(
    val appId: String, val env: EnvTypeConstant, private val deviceId: String? = null,
    val logEnable: Boolean = false,
) :
    BaseEnvironmentService() {
    /**
     * All values are strings. The release flag is "true" only for ENV_TYPE_PROD. The detector and
     * vw flags are fixed.
     */
    private val buildExtraData: Map<String, String> = mutableMapOf<String, String>().apply {
        /**
         *  是否发布版
         */
        put("key_apk_build_release", (env == EnvTypeConstant.ENV_TYPE_PROD).toString())
        /**
         * 云服务 appId
         */
        put("key_cloud_app_id", appId)
        /**
         * 是否需要环境检测
         */
        put("key_need_environment_detector", "false")
        /**
         * 是否去初始化vw的相关组件模块
         */
        put("key_is_vw_sdk", "true")
        /**
         * 是否开启控制台日志
         */
        put("key_log_console_enable", logEnable.toString())
    }

    override fun getAppServerType() = env

    /**
     * Uses the constructor value first, then the id stored for appContext, then the literal
     * "unknown", so the result is never null.
     */
    override fun getDeviceId() = deviceId ?: DeviceIdStore.getDeviceId(appContext) ?: "unknown"

    override fun getBuildExtraData(): Map<String, String> {
        return buildExtraData
    }
}
