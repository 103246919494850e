/*
 * Forwards vehicle activation, offline share-key time, profile setting, BLE peripheral and RTC
 * calibration settings into the static SDK config. Each method returns 0 when the value is stored
 * and 3000 when an argument is rejected. Every method is static synchronized on the class, so
 * concurrent callers apply their settings one at a time.
 */
package com.quariria.nokeeu.key.business.init;

import android.text.TextUtils;

import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;

public class QuaririaConfigBusiness {
    public static synchronized int setVehicleActivationType(int activationType) {
        QuaririaSdkConfig.setActivationType(activationType);
        return 0;
    }

    public static synchronized int setShareKeyOfflineUsageTime(int offlineUsageTime) {
        // Zero is accepted. Only a negative offline usage time is rejected with 3000, and the
        // stored value is then left as it was.
        if (offlineUsageTime < 0) {
            return 3000;
        }
        QuaririaSdkConfig.setOfflineUsageTime(offlineUsageTime);
        return 0;
    }

    public static synchronized int enableProfileSetting(boolean enable) {
        // Maps the flag to personalization type 2 when enabled and 1 when disabled.
        QuaririaSdkConfig.setPersonalizationType(enable ? 2 : 1);
        return 0;
    }

    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty property) {
        // Both checks run before any setter, so a rejected property stores none of its five
        // values. A null or empty prefix, or an MTU of 0 or less, returns 3000.
        if (TextUtils.isEmpty(property.getBleNamePrefix())) {
            return 3000;
        }
        if (property.getBleMtuSize() <= 0) {
            return 3000;
        }
        QuaririaSdkConfig.setBleNamePrefix(property.getBleNamePrefix());
        QuaririaSdkConfig.setBleNameType(property.getBleNameType());
        QuaririaSdkConfig.setBleLocationType(property.getLocationType());
        QuaririaSdkConfig.setBleAdvertisingType(property.getBleAdvertisingType());
        QuaririaSdkConfig.setBleMtuSize(property.getBleMtuSize());
        return 0;
    }

    public static synchronized int setRtcCalibrateType(int rtcCalibrateType) {
        QuaririaSdkConfig.setRtcCalibrateType(rtcCalibrateType);
        return 0;
    }
}
