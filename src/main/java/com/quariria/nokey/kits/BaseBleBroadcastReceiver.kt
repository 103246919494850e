/*
 * Listens to system Bluetooth broadcasts and relays them as app-private ordered broadcasts.
 * Adapter on/off changes and ACL connect/disconnect events are relayed that way, restricted to
 * this package and to receivers holding the base-kits permission. BaseKitsBroadcastReceiver then
 * turns them into BaseBleKits calls. Bond changes skip the relay and go straight to LiveEventBus
 * and App LiveData. Connection-state changes are only logged. linkContext must run before events
 * arrive, or the relays are silently dropped.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.nokeeu.key.ble.receiver.BleSwitchReceiver
import com.quariria.nokey.app.App
import com.jeremyliao.liveeventbus.LiveEventBus

class BaseBleBroadcastReceiver : BleSwitchReceiver() {
    /**
     * This Context is used only to send the relay broadcasts. It stays null until linkContext is
     * called.
     */
    private var context: Context? = null

    fun linkContext(context: Context) {
        this.context = context
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The parent receiver's handling runs first, for every intent, before this class
        // dispatches on the action.
        super.onReceive(context, intent)
        val action = intent.action ?: return
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // A missing extra gives 0. That matches no BluetoothAdapter STATE_ constant
                // (STATE_OFF is 10), so BaseBleKits would log it as "unknown" and change nothing.
                val bleState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                onBleStateChanged(bleState)
            }
            BluetoothDevice.ACTION_ACL_CONNECTED -> {
                // If there is no device extra, the event is dropped and no relay is sent.
                val device: BluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?: return
                onBleHidConnectStateChanged(device, true)
            }
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                val device: BluetoothDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?: return
                onBleHidConnectStateChanged(device, false)
            }
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0)
                LogUtils.logd("BaseBleBroadcastReceiver", "ACTION_CONNECTION_STATE_CHANGED $state")
            }
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                onBleBondStateChange(intent)
            }
        }
    }

    private fun onBleBondStateChange(intent: Intent) {
        // Missing extras default to BOND_NONE, so a malformed intent reads as "not bonded".
        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
        val previousBondState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE)
        val bondDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        LogUtils.logd("BaseBleBroadcastReceiver", "onBleBondStateChange previousBondState:$previousBondState bondState:$bondState ")
        bondDevice?.let { LogUtils.logd("BaseBleBroadcastReceiver", "onBleBondStateChange ${it.name} ${it.bondState} ${it.address}") }
        // The same bond state goes to two places: subscribers on the bond-change action key, and
        // App's bleBondChangeLiveData. The device itself is only logged.
        LiveEventBus.get(BluetoothDevice.ACTION_BOND_STATE_CHANGED, Int::class.java).post(bondState)
        App.instance().bleBondChangeLiveData.setValueData(bondState)
    }

    private fun onBleStateChanged(state: Int) {
        val intent = Intent(BaseKitsBroadcastReceiver.ACTION_BLE_STATE_CHANGED)
        intent.putExtra(BaseKitsBroadcastReceiver.EXTRA_STATE_BLE_STATE_CHANGED, state)
        // Limiting delivery to this app's package keeps the relay inside the app. If context is
        // null, both this line and the send below do nothing.
        intent.setPackage(context?.packageName)
        // Sent as an ordered broadcast, it reaches only receivers that hold the base-kits
        // permission.
        context?.sendOrderedBroadcast(intent, BaseKitsBroadcastReceiver.getPermissionForBaseKits())
    }

    private fun onBleHidConnectStateChanged(device: BluetoothDevice, isConnected: Boolean) {
        val intent = Intent(BaseKitsBroadcastReceiver.ACTION_BLE_HID_STATE_CHANGED)
        intent.putExtra(BaseKitsBroadcastReceiver.EXTRA_STATE_BLE_HID_STATE_CHANGED, isConnected)
        // The device is passed along as a Parcelable. The receiving side drops the event if it is
        // missing.
        intent.putExtra(BaseKitsBroadcastReceiver.EXTRA_DEVICE_BLE_HID_STATE_CHANGED, device)
        intent.setPackage(context?.packageName)
        context?.sendOrderedBroadcast(intent, BaseKitsBroadcastReceiver.getPermissionForBaseKits())
    }
}
