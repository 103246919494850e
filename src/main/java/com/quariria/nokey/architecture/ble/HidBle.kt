/*
 * Pairs a Bluetooth device with a connection flag fixed at construction, both exposed read-only.
 */
package com.quariria.nokey.architecture.ble

import android.bluetooth.BluetoothDevice

class HidBle(val device: BluetoothDevice, val state: Boolean) {

    val address: String
        get() = device.address

    val isConnected: Boolean
        get() = state


}
