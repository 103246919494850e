package com.quariria.jsbridge.bean.net.response

/**
 * One configuration record: configType selects the setting, configValue holds its state as text,
 * and showFlag and isSupport are 0/1 ints. Each type predicate below returns false for a null
 * configType.
 */
data class VehicleSettingConfigMapBean constructor(
    var configType: Int? = 0,
    var configValue: String? = "0",
    var showFlag: Int = 0,
    var isSupport: Int = 0
) {
    /**
     * Checks the same type 8 as isSearchBtn, so one entry satisfies both.
     */
    fun isFindVehicle(): Boolean {
        return configType != null && configType == 8
    }

    fun isLeaveWarningBtn(): Boolean {
        return configType != null && configType == 3
    }

    fun isKeyLearn(): Boolean {
        return configType != null && configType == 10
    }

    fun isLiteTrunkControl(): Boolean {
        return configType != null && configType == 13
    }

    fun isSmartLockBtn(): Boolean {
        return configType != null && configType == 1
    }

    fun isLocationBtn(): Boolean {
        return configType != null && configType == 2
    }

    fun isTrunkBtn(): Boolean {
        return configType != null && configType == 4
    }

    fun isSmartNotificationBtn(): Boolean {
        return configType != null && configType == 5
    }

    fun isSmartLockState2(): Boolean {
        return configType != null && configType == 12
    }

    fun isTrunkLiteBtn(): Boolean {
        return configType != null && configType == 7
    }

    /**
     * Exact string match, so only "1" counts as open; "0", null, "true" or " 1" all give false.
     */
    fun isOpen(): Boolean {
        return configValue == "1"
    }

    /**
     * Only showFlag 1 shows the setting; 0 or any other value hides it.
     */
    fun isShow(): Boolean {
        return showFlag == 1
    }

    fun isLocationTrack(): Boolean {
        return configType != null && configType == 11
    }

    fun isSearchBtn(): Boolean {
        return configType != null && configType == 8
    }

    fun isWashMode(): Boolean {
        return configType != null && configType == 15
    }

    fun isDoorHandleMode(): Boolean {
        return configType != null && configType == 16
    }

    fun isConnectBleBootMode(): Boolean {
        return configType != null && configType == 17
    }

    fun isBleConnectOpenTruck(): Boolean {
        return configType != null && configType == 14
    }

    /**
     * Same rule as isShow applied to isSupport: only 1 gives true.
     */
    fun isSupported(): Boolean {
        return isSupport == 1
    }
}
