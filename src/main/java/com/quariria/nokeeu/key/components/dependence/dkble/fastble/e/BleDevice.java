/*
 * Wraps an Android BluetoothDevice with scan data (record bytes, RSSI, timestamp) and exposes
 * name, address, pairing state and bonding through calls on the wrapped device that are guarded
 * against a null device. A display key name is built from the tail of the device address. Equality
 * and hashing compare the wrapper's own fields rather than only the device.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.e;

import android.bluetooth.BluetoothDevice;

import com.quariria.nokeeu.key.util.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Ble 设备相关
 */
public class BleDevice implements Serializable {

    /**
     * 设备名称
     */
    private String name;
    /**
     * 蓝牙设备
     */
    private BluetoothDevice device;
    /**
     * 数据
     */
    private byte[] scanRecord;
    /**
     * RSSI
     */
    private int rssi;
    /**
     * 时间戳
     */
    private long timestampNanos;

    @Override
    public String toString() {
        return "BleDevice{" +
                "mDevice=" + device +
                ", mScanRecord=" + Arrays.toString(scanRecord) +
                ", mRssi=" + rssi +
                ", mTimestampNanos=" + timestampNanos +
                name + "'}"
                ;
    }

    /**
     * Only the device is set here, and name stays null, so two wrappers built this way for the
     * same device compare equal.
     */
    public BleDevice(BluetoothDevice device) {
        this.device = device;
        this.scanRecord = null;
        this.rssi = 0;
        this.timestampNanos = 0;
    }

    /**
     * 获取设备的名称
     */
    public String getName() {
        // The name comes live from the device, not from the name field.
        if (device != null) {
            return device.getName();
        }
        return null;
    }

    /**
     * 获取设备的mac地址
     */
    public final String getMac() {
        if (device != null) {
            return device.getAddress();
        }
        return null;
    }

    /**
     * 根据mac地址的后段生成钥匙名称
     */
    public final String getKeyName() {
        if (device != null) {
            String snNumber = device.getAddress();
            if (TextUtils.isNotEmpty(snNumber)) {

                // Keeps the last five characters. For address AA:BB:CC:DD:EE:FF this gives
                // "EE:FF", and stripping colons yields "iKey_EEFF". An address of five characters
                // or fewer is used whole.
                int length = 5;
                if (snNumber.length() > length) {
                    int index0 = snNumber.length() - length;
                    snNumber = snNumber.substring(index0);
                }
                return  ("iKey_" + snNumber.replace(":", ""));
            }

        }
        // An empty string, not null, is returned when there is no device or the address is empty.
        return "";
    }


    /**
     * 是否有该device对象
     */
    public final boolean hasDevice() {
        return device != null;
    }

    /**
     * 获取具体的device对象
     */
    public final BluetoothDevice getDevice() {
        return device;
    }


    /**
     * 如果设备不为空,
     * 判断是否已经绑定(配对)
     *
     * BluetoothDevice.BOND_NONE = 10(未配对)
     * BluetoothDevice.BOND_BONDING = 11(配对中)
     * BluetoothDevice.BOND_BONDED = 12(已配对)
     */
    public boolean isBonded() {
        // A null device counts as not bonded.
        return device != null && BluetoothDevice.BOND_BONDED == device.getBondState();
    }

    /**
     * 如果设备不为空,
     * 设备配对
     */
    public boolean bond() {
        // 如果设备为空,
        // 直接返回false
        if (device == null) {
            return false;
        }
        // 用于和设备进行配对
        return device.createBond();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BleDevice device1 = (BleDevice) o;

        // Arrays.equals compares record bytes by content, so separate copies of the same record
        // match, and two null records also match.
        return timestampNanos == device1.timestampNanos &&
                Objects.equals(device, device1.device) &&
                Arrays.equals(scanRecord, device1.scanRecord) &&
                Objects.equals(name, device1.name);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(device, rssi, timestampNanos, name);
        // The record array is hashed by content, in line with the content comparison in equals.
        result = 31 * result + Arrays.hashCode(scanRecord);
        return result;
    }
}
