/*
 * Process-wide static SDK settings, each kept in a volatile field so that a write made on one
 * thread is seen by reads on other threads. Setters either store their value directly or first
 * check or normalize it: the gatt version, both MTU sizes, the name prefix and the server path are
 * guarded, while the remaining int setters accept any value. A value lasts until it is set again
 * or the process ends.
 */
package com.quariria.nokeeu.key.config;

import com.quariria.nokeeu.key.sdk.SdkSecurityConfig;

/**
 * SDK 运行时配置（由 XKeyApi / QuaririaConfigBusiness 设置）
 */
public final class QuaririaSdkConfig {
    /**
     * 默认期望的 MTU
     */
    private static final int DEFAULT_BLE_MTU_SIZE = 247;
    /**
     * BLE 默认 MTU（未协商时）
     */
    private static final int DEFAULT_CONSULT_MTU_SIZE = 23;

    /**
     * Starts at 1, and setGattVersion only accepts positive values.
     */
    private static volatile int gattVersion = 1;
    private static volatile int activationType = 0;
    private static volatile int offlineUsageTime = 0;
    private static volatile int personalizationType = 1;
    private static volatile String bleNamePrefix = "";
    private static volatile int bleNameType = 0;
    private static volatile int bleLocationType = 0;
    private static volatile int bleAdvertisingType = 0;
    private static volatile int rtcCalibrateType = 0;
    /**
     * MTU requested when connecting, 247 until setBleMtuSize gives a positive value.
     */
    private static volatile int bleMtuSize = DEFAULT_BLE_MTU_SIZE;
    /**
     * Starts at the 23-byte BLE default until a negotiated value is stored, and never drops below
     * 23.
     */
    private static volatile int bleConsultMtuSize = DEFAULT_CONSULT_MTU_SIZE;
    /**
     * Single byte, 0x00 until setConnectionId is called.
     */
    private static volatile byte connectionId = 0x00;
    private static volatile String sdkServerPath = "";
    private static volatile boolean legacyVersion = false;
    private static volatile boolean supportDebug = false;
    /**
     * Defaults to TRUST_KEY.
     */
    private static volatile SdkSecurityConfig.SecurityType securityType = SdkSecurityConfig.SecurityType.TRUST_KEY;

    private QuaririaSdkConfig() {
    }

    public static int getGattVersion() {
        return gattVersion;
    }

    /**
     * @return 0 成功；3000 参数非法
     */
    public static int setGattVersion(int version) {
        // Zero and negative versions are rejected with 3000, the parameter error code in
        // QuaririaErrorCode, and leave the current version unchanged.
        if (version <= 0) {
            return 3000;
        }
        gattVersion = version;
        return 0;
    }

    public static int getActivationType() {
        return activationType;
    }

    public static void setActivationType(int type) {
        activationType = type;
    }

    public static int getOfflineUsageTime() {
        return offlineUsageTime;
    }

    public static void setOfflineUsageTime(int time) {
        offlineUsageTime = time;
    }

    public static int getPersonalizationSettingType() {
        return personalizationType;
    }

    public static void setPersonalizationType(int type) {
        personalizationType = type;
    }

    public static String getBleNamePrefix() {
        return bleNamePrefix;
    }

    public static void setBleNamePrefix(String prefix) {
        // A null prefix is stored as "", so getBleNamePrefix never returns null.
        bleNamePrefix = prefix == null ? "" : prefix;
    }

    public static int getBleNameType() {
        return bleNameType;
    }

    public static void setBleNameType(int type) {
        bleNameType = type;
    }

    public static int getBleLocationType() {
        return bleLocationType;
    }

    public static void setBleLocationType(int type) {
        bleLocationType = type;
    }

    public static int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public static void setBleAdvertisingType(int type) {
        bleAdvertisingType = type;
    }

    public static int getRtcCalibrateType() {
        return rtcCalibrateType;
    }

    public static void setRtcCalibrateType(int type) {
        rtcCalibrateType = type;
    }

    /**
     * @return 连接时请求的 MTU
     */
    public static int getBleMtuSize() {
        return bleMtuSize;
    }

    public static void setBleMtuSize(int size) {
        // Zero or negative sizes are silently ignored, so the previous value stays, for example
        // setBleMtuSize(0) keeps the default 247.
        if (size > 0) {
            bleMtuSize = size;
        }
    }

    /**
     * @return 与车端协商后的 MTU，分包时使用
     */
    public static int getBleConsultMtuSize() {
        return bleConsultMtuSize;
    }

    public static void setBleConsultMtuSize(int size) {
        // Clamped from below to 23, so setBleConsultMtuSize(20) stores 23, while 185 is stored as
        // given.
        bleConsultMtuSize = size < DEFAULT_CONSULT_MTU_SIZE ? DEFAULT_CONSULT_MTU_SIZE : size;
    }

    public static byte getConnectionId() {
        return connectionId;
    }

    public static void setConnectionId(byte id) {
        connectionId = id;
    }

    public static String getSdkServerPath() {
        return sdkServerPath;
    }

    public static void setSdkServerPath(String path) {
        // A null path is stored as "", just like the name prefix.
        sdkServerPath = path == null ? "" : path;
    }

    public static boolean isLegacyVersion() {
        return legacyVersion;
    }

    public static boolean isSupportDebug() {
        return supportDebug;
    }

    public static SdkSecurityConfig.SecurityType getSecurityType() {
        return securityType;
    }
}
