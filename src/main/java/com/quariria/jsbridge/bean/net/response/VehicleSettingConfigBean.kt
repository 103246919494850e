/*
 * Turns a vehicle's list of configuration entries into named Boolean and Int settings. Every
 * getter is recomputed on each read by scanning configMap for the first entry whose type matches.
 * It then reads either isOpen (value "1") or isShow (showFlag 1) from VehicleSettingConfigMapBean.
 * Nothing is cached, so replacing configMap changes every result at once. When configMap is null
 * or holds no matching entry, each getter returns a fixed default: false for most, true for a few
 * switches, and 4 for the trunk control value. When several entries share a type, the earliest one
 * wins.
 */
package com.quariria.jsbridge.bean.net.response

import com.quariria.nokeeu.key.tools.DKString

/**
 * configMap may be null or empty, and every getter treats both cases the same way by returning its
 * default.
 */
open class VehicleSettingConfigBean(
    var sn: String? = "",
    var configMap: List<VehicleSettingConfigMapBean>? = null
) {
    /**
     * Old on/off smart lock switch: true only when the first type 1 entry has the value "1". It is
     * private because only newSmartLockState reads it.
     */
    private val smartLockStatus: Boolean
        get() {
            return configMap?.filter {
                it.isSmartLockBtn()
            }?.getOrNull(0)?.isOpen() ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val keyLearnStatus: Boolean
        get() {
            // let is inline, so the return inside the loop leaves the whole getter with the first
            // key-learn entry's isOpen. The elvis false applies only when configMap itself is
            // null.
            return configMap?.let {
                for (item in it) {
                    if (item.isKeyLearn()) {
                        return item.isOpen()
                    }
                }
                // Reached when the list is empty or has no key-learn entry, for example when it
                // holds only entries of types 1 and 2.
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showForKeyLearn: Boolean
        get() {
            // Same scan as keyLearnStatus but reads showFlag, so an entry with value "1" and
            // showFlag 0 is enabled yet hidden.
            return configMap?.let {
                for (item in it) {
                    if (item.isKeyLearn()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val searchBtnIsOpen: Boolean
        get() {
            // Matches type 8, the same type that isFindVehicle checks.
            return configMap?.let {
                for (item in it) {
                    if (item.isSearchBtn()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val trunkLiteBtnIsOpen: Boolean
        get() {
            // Reads the type 7 entry, which is distinct from the type 4 entry read by
            // trunkBtnIsOpen and the type 13 entry read by trunkControlConfig.
            return configMap?.let {
                for (item in it) {
                    if (item.isTrunkLiteBtn()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForLocation: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLocationBtn()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val locationBtnIsOpen: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLocationBtn()) {
                        return item.isOpen()
                    }
                }
                // Unlike most getters, a missing location entry or a null list yields true. The
                // switch reads as on until an entry with a value other than "1" appears.
                return true
            } ?: true
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val leaveWarningBtnIsOpen: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLeaveWarningBtn()) {
                        return item.isOpen()
                    }
                }
                // Defaults to true like locationBtnIsOpen, while showFlagForLeaveAway, reading the
                // same entry, defaults to false.
                return true
            } ?: true
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForLeaveAway: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLeaveWarningBtn()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val locationTrack: Boolean
        get() {
            // Type 11 is separate from the type 2 location switch, and its default is false
            // whereas locationBtnIsOpen defaults to true.
            return configMap?.let {
                for (item in it) {
                    if (item.isLocationTrack()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForLocationTrack: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLocationTrack()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val trunkBtnIsOpen: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isTrunkBtn()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForTrunk: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isTrunkBtn()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val smartNotificationIsOpen: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isSmartNotificationBtn()) {
                        return item.isOpen()
                    }
                }
                // True when no type 5 entry exists; an entry that is present with the value "0" or
                // null gives false.
                return true
            } ?: true
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForSmartLockNotification: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isSmartNotificationBtn()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 转换非二进制的智能锁状态
     */
    val newSmartLockState: Int
        get() {
            // Raw string of the first type 12 entry. If that entry exists but has a null
            // configValue, this is null too and the old-switch branch is used.
            val smartLockValue = configMap?.filter {
                it.isSmartLockState2()
            }?.getOrNull(0)?.configValue
            // Priority: a type 12 value wins, then the old type 1 switch maps open to 3, otherwise
            // 0. For example, with no type 12 entry and a type 1 value of "1", the result is 3.
            return run {
                if (smartLockValue != null) {
                    try {
                        // Any integer string passes through, so "2" gives 2, while "", "on" or
                        // "2.5" throw NumberFormatException and map to 0.
                        smartLockValue.toInt()
                    } catch (t: Throwable) {
                        0
                    }
                } else if (smartLockStatus) {
                    // 无新状态配置时按旧智能锁开关转换
                    3
                } else {
                    0
                }
            }
        }

    /**
     * Visibility of the numeric smart lock state entry. It is false when no type 12 entry exists,
     * even if the old type 1 switch entry is shown.
     */
    val showFlagForNewSmartLock: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isSmartLockState2()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 见代码 [VehicleSettingConfigMapBean]
     */
    val showFlagForTrunkControl: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLiteTrunkControl()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 获取后备箱配置， 这里获取4为默认值
     */
    val trunkControlConfig: Int
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isLiteTrunkControl()) {
                        // 4 is returned only when no type 13 entry exists; a present entry always
                        // goes through DKString.toInt instead.
                        return DKString.toInt(item.configValue)
                    }
                }
                return 4
            } ?: 4
        }

    /**
     * 洗车模式
     */
    val washMode: Boolean
        get() {
            // Reads type 15, and like the remaining getters it returns false when the entry is
            // absent.
            return configMap?.let {
                for (item in it) {
                    if (item.isWashMode()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 门把手方式解锁
     */
    val doorHandleMode: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isDoorHandleMode()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 连接蓝牙就启动
     */
    val bleConnectBootMode: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isConnectBleBootMode()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 连接蓝牙后开尾箱
     */
    val bleConnectOpenTruck: Boolean
        get() {
            // Reads the type 14 entry that isBleConnectOpenTruck matches.
            return configMap?.let {
                for (item in it) {
                    if (item.isBleConnectOpenTruck()) {
                        return item.isOpen()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 洗车模式
     */
    val showFlagForWashMode: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isWashMode()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 门把手方式解锁
     */
    val showFlagForDoorHandleMode: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isDoorHandleMode()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 连接蓝牙启动
     */
    val showFlagForBleConnectBootMode: Boolean
        get() {
            return configMap?.let {
                for (item in it) {
                    if (item.isConnectBleBootMode()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }

    /**
     * 连接蓝牙开启尾箱
     */
    val showFlagForBleConnectOpenTruck: Boolean
        get() {
            // Each show-flag getter and its matching on/off getter pick the same first entry from
            // the same list, so at any moment they describe one record.
            return configMap?.let {
                for (item in it) {
                    if (item.isBleConnectOpenTruck()) {
                        return item.isShow()
                    }
                }
                return false
            } ?: false
        }
}
