/*
 * Keeps App's Bluetooth LiveData in step with the system. One shared instance registers a single
 * BaseBleBroadcastReceiver for five Bluetooth actions in watchBle and removes it in unwatchBle.
 * The relayed events come back through BaseKitsBroadcastReceiver into onBleStateChanged and the
 * HID connect and disconnect handlers. Those handlers write bleEnableState and hidBleState on App.
 */
package com.quariria.nokey.kits

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import com.quariria.android.log.LogUtils
import com.quariria.android.utils.setValueData
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.ble.HidBle

/**
 * 蓝牙开关监听跟踪的辅助类
 */
class BaseBleKits private constructor() {

    companion object {
        const val TAG = "BaseBleKits"

        /**
         * The lazy is synchronized, so only one BaseBleKits is ever created, even on first access
         * from several threads.
         */
        val INSTANCE: BaseBleKits by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseBleKits() }
    }

    /**
     * A single receiver object makes unregisterReceiver match the one passed to registerReceiver.
     */
    private val bleStateChangedReceiver = BaseBleBroadcastReceiver()

    fun onBleStateChanged(state: Int) {
        var stateString = "unknown"
        // Only STATE_OFF and STATE_ON change bleEnableState. The two transitional states and any
        // other value are only logged.
        when (state) {
            BluetoothAdapter.STATE_OFF -> {
                stateString = "off"
                setBleEnableState(false)
            }
            BluetoothAdapter.STATE_TURNING_OFF ->
                stateString = "turning_off"
            BluetoothAdapter.STATE_ON -> {
                stateString = "on"
                setBleEnableState(true)
            }
            BluetoothAdapter.STATE_TURNING_ON ->
                stateString = "turning_on"
        }
        LogUtils.logd(TAG, "onBleStateChanged $stateString")
    }

    private fun setBleEnableState(value: Boolean) {
        App.instance().bleEnableState.setValueData(value)
    }

    private fun setHidBleState(value: HidBle) {
        App.instance().hidBleState.setValueData(value)
    }

    fun onHidBleConnected(device: BluetoothDevice) {
        // Devices with a null or empty address are ignored, and hidBleState keeps its previous
        // value.
        if (device.address.isNullOrEmpty()) {
            return
        }
        LogUtils.logd(TAG, "onHidBleConnected ${device.address}")

        setHidBleState(HidBle(device, true))
    }

    fun onHidBleDisconnected(device: BluetoothDevice) {
        if (device.address.isNullOrEmpty()) {
            return
        }
        LogUtils.logd(TAG, "onHidBleDisconnected ${device.address}")
        setHidBleState(HidBle(device, false))
    }


    internal fun unwatchBle(context: Context) {
        // Unregistering a receiver that is not registered throws. Catching it means calling
        // unwatchBle before watchBle, or calling it twice, only prints a stack trace.
        try {
            context.unregisterReceiver(bleStateChangedReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun watchBle(context: Context) {

        // The context is linked before registering, so the receiver can send its relays as soon as
        // the first event arrives.
        bleStateChangedReceiver.linkContext(context)

        //同时注册接收HID的蓝牙状态
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

        context.registerReceiver(bleStateChangedReceiver, intentFilter)


    }
}
