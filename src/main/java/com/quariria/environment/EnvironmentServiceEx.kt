/*
 * Extension properties on EnvironmentService that turn the delegate's data into flavor flags and
 * build options. Flavor flags compare applicationId against fixed ids. The rest read keys from
 * buildExtraData or runtimeData. Every access calls through to the installed service, so it throws
 * if init has not run.
 */
package com.quariria.environment

val EnvironmentService.isNoKey: Boolean
    get() = this.applicationId == "com.quariria.nokey"

val EnvironmentService.isPaton: Boolean
    get() = this.applicationId == "com.dkey.patonkey"

val EnvironmentService.isSuperVW: Boolean
    get() = this.applicationId == "com.ingeekkey.saic"

val EnvironmentService.isTika: Boolean
    get() {
        val applicationId = this.applicationId
        return applicationId == "com.quariria.nokey.tika" || applicationId == "com.quariria.tikakey"
    }

/**
 * String.toBoolean gives true only for "true" in any letter case, so any other text reads as
 * false. A missing key takes the value after ?:.
 */
val EnvironmentService.isVwSdk: Boolean
    get() = this.buildExtraData["key_is_vw_sdk"]?.toBoolean() ?: false

val EnvironmentService.channelId: String
    get() = this.buildExtraData["key_channel_id"] ?: ""

val EnvironmentService.cloudAppId: String
    get() = this.buildExtraData["key_cloud_app_id"] ?: ""

/**
 * 当前构建环境
 */
val EnvironmentService.buildEnvironment: String?
    get() = this.buildExtraData["key_build_environment"]

/**
 * 当前是否为生产环境构建版本，未配置时默认为 true
 */
val EnvironmentService.isProductBuildEnvironment: Boolean
    get() = this.buildExtraData["key_apk_build_release"]?.toBoolean() ?: true


val EnvironmentService.notificationTitle: String?
    get() = this.buildExtraData["key_notify_title"]

/**
 * The value is stored as text. A value that is not a decimal integer makes toInt throw
 * NumberFormatException, and a missing key gives null.
 */
val EnvironmentService.notificationIcon: Int?
    get() = this.buildExtraData["key_notify_icon"]?.toInt()

val EnvironmentService.buglyAppId: String?
    get() = this.buildExtraData["key_bugly_app_id"]

val EnvironmentService.buglyAppIdPROD: String?
    get() = this.buildExtraData["key_bugly_app_id_prod"]

val EnvironmentService.OAIDPrefix: String
    get() = this.buildExtraData["key_oaid_prefix"] ?: ""

/**
 * 是否需要环境检测
 */
val EnvironmentService.isNeedEnvironmentDetector: Boolean
    get() = this.buildExtraData["key_need_environment_detector"]?.toBoolean() ?: false

val EnvironmentService.isLogConsoleEnable: Boolean
    get() = this.buildExtraData["key_log_console_enable"]?.toBoolean() ?: false

/**
 * A missing key reads as false here, so hasBleAutoConnect is what tells an absent key apart from
 * an explicit "false".
 */
val EnvironmentService.isBleAutoConnect: Boolean
    get() = this.runtimeData["key_ble_auto_connect"].toBoolean()

fun EnvironmentService.hasBleAutoConnect(): Boolean =
    this.runtimeData.containsKey("key_ble_auto_connect")

val EnvironmentService.isNeedBleBond: Boolean
    get() = this.runtimeData["key_ble_need_bond"].toBoolean()
