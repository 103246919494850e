/*
 * Central lists of runtime permission names for Bluetooth, location and camera. The Bluetooth and
 * location properties are getters, so each read builds a fresh array. getRequiredPermissions
 * combines the groups by API level: on Android 12 (S) and above it returns the three location
 * permissions followed by the four Bluetooth ones, otherwise only the three location ones.
 */
package com.quariria.nokey.component.permission

import android.Manifest
import android.os.Build

object AppPermissions {

    /** 蓝牙相关权限 */
    val BLUETOOTH_PERMISSIONS: Array<String>
        get() = getBluetoothPermissions()

    /** 定位相关权限 */
    val LOCATION_PERMISSIONS: Array<String>
        get() = getLocationPermissions()

    /**
     * 获取蓝牙相关权限
     */
    fun getBluetoothPermissions(): Array<String> {
        return arrayOf(
            // Bluetooth permissions
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    /**
     * 获取所有的需要动态申请的权限
     */
    fun getRequiredPermissions(): Array<String> {
        // Below S, BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE are not runtime
        // permissions, so only location is requested.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                *getLocationPermissions(), *getBluetoothPermissions()
            )
        } else {
            getLocationPermissions()
        }
    }

    /**
     * 获取定位相关权限
     */
    fun getLocationPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
        )
    }

    /**
     * 拍照权限
     */
    fun getCameraPermission(): String {
        return Manifest.permission.CAMERA
    }
}
