/*
 * Broadcast receiver that drops every pooled vehicle connection through
 * BleDeviceManager.disconnectAll when Bluetooth is switched off.
 */
package com.quariria.nokeeu.key.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quariria.nokeeu.key.ble.BleDeviceManager;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * 蓝牙开关监听：蓝牙关闭时断开所有车辆连接
 */
public class BleSwitchReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing state extra defaults to ERROR, which matches neither off state, so nothing
        // happens.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // Both TURNING_OFF and OFF trigger, so one shutdown can run disconnectAll twice.
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
            LogUtils.i("BleSwitchReceiver", "bluetooth off, disconnect all vehicles");
            BleDeviceManager.disconnectAll();
        }
    }
}
