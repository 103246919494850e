/*
 * Holds the BLE device a peripheral is reached through; being protected, the field is also open to
 * subclasses.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

import com.quariria.nokeeu.key.ble.BleDevice2;

/**
 * <p>设备</p>
 */
public class PeripheralDevice {
    /**
     * 当前设备
     */
    protected BleDevice2 bleDevice;

    public BleDevice2 getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice2 bleDevice) {
        this.bleDevice = bleDevice;
    }
}
