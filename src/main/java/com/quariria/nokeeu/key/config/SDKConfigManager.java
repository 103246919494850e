/*
 * Static access point for SDK settings. Most getters delegate to QuaririaSdkConfig, two feature
 * checks delegate to SdkFlags, and the BLE service and characteristic UUID getters return
 * constants held in this class. A few values are decided here instead: multi-peripheral
 * multi-connect is true only when the BLE location type is 4, and the event-tracking and HTTP
 * signature types are constants. The class keeps no state, so each call reflects whatever the
 * delegated classes return at that moment.
 */
package com.quariria.nokeeu.key.config;

import com.quariria.nokeeu.key.sdk.SdkFlags;
import com.quariria.nokeeu.key.sdk.SdkSecurityConfig;

public class SDKConfigManager {

    private static final String BLE_SERVICE_UUID = "";

    private static final String STB_BLE_SERVICE_UUID = "";
    private static final String BLE_CHARACTERISTIC_WRITE_UUID = "";
    private static final String BLE_CHARACTERISTIC_NOTIFY_UUID = "";
    /**
     * Unlike the other UUID constants, this one is public and has no getter, so callers read the
     * field directly.
     */
    public static final String BLE_CHARACTERISTIC_DESCRIPTOR_UUID = "";

    private static final String BLE_PAIR_STATUS_SERVICE_UUID = "";
    private static final String BLE_PAIR_STATUS_CHARACTERISTIC_UUID = "";

    public static boolean isLegacyVersion() {
        return QuaririaSdkConfig.isLegacyVersion();
    }

    public static boolean isSupportDebug() {
        return QuaririaSdkConfig.isSupportDebug();
    }

    /**
     * 设备搜索过滤条件类型
     */
    public static int getBleNameType() {
        return QuaririaSdkConfig.getBleNameType();
    }

    /**
     * 是否开启车辆状态获取
     */
    public static boolean isEnableVehicleStatus() {
        // Vehicle status support follows SdkFlags.isEnabled rather than any QuaririaSdkConfig
        // setting.
        return SdkFlags.isEnabled();
    }

    /**
     * 是否开启直读BLE设备功能
     */
    public static boolean isEnableReadBleDevice() {
        // Direct BLE device reading is tied to SdkFlags.isDebugBuild, so it is on exactly when
        // that returns true.
        return SdkFlags.isDebugBuild();
    }

    /**
     * @return SDK服务器地址
     */
    public static String getSdkServerPath() {
        return QuaririaSdkConfig.getSdkServerPath();
    }

    /**
     * RTC时间校准方式
     */
    public static int getRtcCalibrateType() {
        return QuaririaSdkConfig.getRtcCalibrateType();
    }

    /**
     * 获取蓝牙名过滤参数前缀
     *
     * @return 蓝牙设备广播名前缀
     */
    public static String getBlePeripheralPrefix() {
        return QuaririaSdkConfig.getBleNamePrefix();
    }

    /**
     * 获取激活类型
     *
     * @return 激活类型
     */
    public static int getActivateType() {
        return QuaririaSdkConfig.getActivationType();
    }


    /**
     * Passes QuaririaSdkConfig's offline usage time through unchanged, with no range check here.
     */
    public static int getOfflineUsageTime() {
        return QuaririaSdkConfig.getOfflineUsageTime();
    }

    /**
     * 获取蓝牙连写Service的UUID
     *
     * @return 蓝牙连写Service的UUID
     */
    public static String getBleServiceUUID() {
        return BLE_SERVICE_UUID;
    }

    /**
     * 获取STB蓝牙Service的UUID
     *
     * @return STB蓝牙Service的UUID
     */
    public static String getStbBleServiceUUID() {
        return STB_BLE_SERVICE_UUID;
    }


    /**
     * 获取蓝牙连写Write Characteristic的UUID
     *
     * @return 蓝牙连写Write Characteristic的UUID
     */
    public static String getBleCharacteristicWriteUUID() {
        return BLE_CHARACTERISTIC_WRITE_UUID;
    }

    /**
     * 获取蓝牙连写Notify Characteristic的UUID
     *
     * @return 蓝牙连写Notify Characteristic的UUID
     */
    public static String getBleCharacteristicNotifyUUID() {
        return BLE_CHARACTERISTIC_NOTIFY_UUID;
    }

    /**
     * 获取蓝牙配对状态监听Service的UUID
     *
     * @return 蓝牙配对状态监听Service的UUID
     */
    public static String getBlePairStatusServiceUuid() {
        return BLE_PAIR_STATUS_SERVICE_UUID;
    }

    /**
     * 获取蓝牙配对状态监听Characteristic的UUID
     *
     * @return 蓝牙配对状态监听Characteristic的UUID
     */
    public static String getBlePairStatusCharacteristicUuid() {
        return BLE_PAIR_STATUS_CHARACTERISTIC_UUID;
    }

    /**
     * 获取蓝牙MTU SIZE的大小
     *
     * @return 蓝牙MTU SIZE的大小
     */
    public static int getMTUSize() {
        return QuaririaSdkConfig.getBleMtuSize();
    }

    /**
     * 获取蓝牙数据传输位置
     *
     * @return 蓝牙数据传输位置
     */
    public static int getBleLocationType(){
        return QuaririaSdkConfig.getBleLocationType();
    }

    /**
     *获取蓝牙连接广播方式
     * @return 蓝牙广播方式
     */
    public static int getBleAdvertisingType(){
        return QuaririaSdkConfig.getBleAdvertisingType();
    }

    /**
     * Passed straight through from QuaririaSdkConfig with no default or validation.
     */
    public static int getPersonalizationSettingType() {
        return QuaririaSdkConfig.getPersonalizationSettingType();
    }

    /**
     * 返回GATT版本
     */
    public static int getGattVersion() {
        return QuaririaSdkConfig.getGattVersion();
    }

    /**
     * 返回当前设置的安全模块类型
     */
    public static SdkSecurityConfig.SecurityType getSecurityType() {
        return QuaririaSdkConfig.getSecurityType();
    }

    /**
     * 返回当前设置的多连配置值
     */
    public static boolean isMultiPeripheralMultiConnect() {
        // Derived from getBleLocationType on every call, so it follows any change to that value;
        // every location type other than 4 yields false.
        return getBleLocationType() == 4;
    }

    public static int getEventTrackType() {
        // Fixed at 2 regardless of anything QuaririaSdkConfig holds.
        return 2;
    }

    public static int getHttpSignatureType() {
        // Always 0; no configuration can change it through this class.
        return 0;
    }
}
