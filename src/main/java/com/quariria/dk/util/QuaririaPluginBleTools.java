/*
 * Reports whether Bluetooth is on. It returns false when the device has no default adapter;
 * otherwise it returns the adapter's enabled state.
 */
package com.quariria.dk.util;

import android.bluetooth.BluetoothAdapter;

public class QuaririaPluginBleTools {

    public static boolean isBleEnable() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // 检查当前手机是否支持ble 蓝牙
        if (bluetoothAdapter == null) {

            return false;
        }
        // 检查蓝牙是否开启
        if (bluetoothAdapter.isEnabled()) {
            return true;
        }

        return false;
    }

}
