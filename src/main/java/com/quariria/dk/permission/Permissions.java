/*
 * Holds Android permission names as public static strings and builds groups of them for features
 * such as location, Bluetooth, camera, contacts, storage and notifications. Some groups depend on
 * the device SDK level. Each getter returns a new array, so a caller may change it without
 * affecting other callers. The arrays fit the String[] that PermissionManager.applyPermission and
 * PermissionHelper.hasPermission take.
 */
package com.quariria.dk.permission;

import android.Manifest;
import android.os.Build;

/**
 * 权限常量
 */

public class Permissions {
    /**
     * 精确定位权限
     * 允许 SDK 获取精确的移动终端地理位置信息
     */
    public static String FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * 大致定位权限
     * 允许 SDK 获取大致的移动终端地理位置信息
     */
    public static String COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";

    /**
     * 读联系人权限
     * 允许 SDK 进行读取手机联系人信息
     */
    public static String CONTACTS = "android.permission.READ_CONTACTS";

    /**
     * 写外置存储
     * 允许 SDK 写入外部存储，例如程序缓存、视频、图像抓拍、语音输入录音等
     */
    public static String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 读外部存储
     * 允许 SDK 读取外部存储里的内容
     */
    public static String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    /**
     * 使用照相机权限
     * 允许使用照相机
     */
    public static String CAMERA = "android.permission.CAMERA";

    /**
     * 允许程序发现、配对蓝牙设备
     */
    public static String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    /**
     * These fields are not final, so a reassignment changes what every getter returns afterwards.
     */
    public static String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";

    /**
     * 允许应用程序在后台使用位置
     */
    public static String BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * Taken from the platform Manifest constant, while the other names are written out as
     * literals.
     */
    public static String CALL_PHONE = Manifest.permission.CALL_PHONE;

    /**
     * Returns the two foreground location permissions on every SDK level and never adds background
     * location.
     */
    public static String[] getLowQPermission() {
        return new String[]{
                COARSE_LOCATION,
                FINE_LOCATION,
        };
    }

    /**
     * Returns the same three Bluetooth permissions as getBlePermissions, but without an SDK check,
     * so it never returns null.
     */
    public static String[] getSPermission() {
        return new String[]{
                BLUETOOTH_SCAN,
                BLUETOOTH_CONNECT,
                BLUETOOTH_ADVERTISE
        };
    }

    public static String[] getCamera() {
        return new String[]{
                CAMERA
        };

    }

    public static String[] getContacts() {
        return new String[]{
                CONTACTS
        };

    }

    /**
     * Both storage permissions are requested together, write first and read second.
     */
    public static String[] getSDCard() {
        return new String[]{
                WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE
        };
    }

    public static String[] getLocationPermissions() {
        // Below Q there are two entries; from Q on, background location is added. For example, API
        // 30 gives three.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{
                    COARSE_LOCATION,
                    FINE_LOCATION
            };
        } else {
            return new String[]{
                    COARSE_LOCATION,
                    FINE_LOCATION,
                    BACKGROUND_LOCATION
            };
        }
    }

    /**
     * Returns null below S. applyPermission treats null as nothing to request and calls onGranted
     * immediately.
     */
    public static String[] getBlePermissions(){
        // S is API 31, the level where these Bluetooth permissions are requested at runtime.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{
                    BLUETOOTH_SCAN,
                    BLUETOOTH_CONNECT,
                    BLUETOOTH_ADVERTISE
            };
        }
        return null;
    }

    public static String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    /**
     * Returns a single-entry array, whatever the device's SDK level.
     */
    public static String[] getPostNotification(){
        return new String[]{
                POST_NOTIFICATIONS
        };
    }
}
