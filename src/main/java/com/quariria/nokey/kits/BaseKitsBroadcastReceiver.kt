/*
 * Defines the app-internal action and extra names and the permission that BaseBleBroadcastReceiver
 * uses to relay Bluetooth events. It then receives those relays and dispatches each action to the
 * BaseBleKits or BaseNetworkKits singleton. The class is open so a subclass can be registered in
 * its place.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quariria.environment.EnvironmentService

/**
 * 基础的广播接收器,用于和主工程进行交互使用
 */
open class BaseKitsBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_BLE_STATE_CHANGED = "com.quariria.nokey.action.BLE_STATE_CHANGED"
        const val EXTRA_STATE_BLE_STATE_CHANGED = "com.quariria.nokey.extra.state.BLE_STATE_CHANGED"
        const val ACTION_BLE_HID_STATE_CHANGED = "com.quariria.nokey.action.BLE_HID_STATE_CHANGED"
        const val EXTRA_STATE_BLE_HID_STATE_CHANGED = "com.quariria.nokey.extra.state.BLE_HID_STATE_CHANGED"
        const val EXTRA_DEVICE_BLE_HID_STATE_CHANGED = "com.quariria.nokey.extra.device.BLE_HID_STATE_CHANGED"

        const val ACTION_NETWORK_CHANGED = "com.quariria.nokey.action.NETWORK_CHANGED"
        const val EXTRA_STATE_NETWORK_CHANGED = "com.quariria.nokey.extra.state.NETWORK_CHANGED"

        /**
         * The permission is built from the running applicationId, so each application id yields
         * its own permission name. The sender passes the same string to sendOrderedBroadcast.
         */
        fun getPermissionForBaseKits(): String {
            return "${EnvironmentService.applicationId}.permission.baseKits"
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        when (action) {
            ACTION_BLE_STATE_CHANGED -> {
                // A missing extra gives 0, which BaseBleKits logs as an unknown state without
                // changing anything.
                val bleState = intent.getIntExtra(EXTRA_STATE_BLE_STATE_CHANGED, 0)
                BaseBleKits.INSTANCE.onBleStateChanged(bleState)
            }
            ACTION_BLE_HID_STATE_CHANGED -> {
                val device: BluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(EXTRA_DEVICE_BLE_HID_STATE_CHANGED)
                        ?: return
                // A missing flag defaults to false, so the event is handled as a disconnect.
                val isConnected = intent.getBooleanExtra(EXTRA_STATE_BLE_HID_STATE_CHANGED, false)
                if (isConnected) {
                    BaseBleKits.INSTANCE.onHidBleConnected(device)
                } else {
                    BaseBleKits.INSTANCE.onHidBleDisconnected(device)
                }
            }
            ACTION_NETWORK_CHANGED -> {
                // A missing extra defaults to false, which reports the network as unavailable.
                val state = intent.getBooleanExtra(EXTRA_STATE_NETWORK_CHANGED, false)
                BaseNetworkKits.INSTANCE.onNetworkChanged(state)

            }


        }
    }
}
