/*
 * No-op base for connection events; subclasses override only the state, device-ready or connected
 * hooks they need.
 */
package com.quariria.nokeeu.key.compat.stone.business.callback;

import com.quariria.nokeeu.key.ble.BleDevice2;

public class ConnectCallback {

    public void onState(int state) {
    }

    public void onDeviceReady(BleDevice2 device, String vin) {

    }

    public void onConnected(String vin, boolean code) {

    }
}
