package com.quariria.nokeeu.key.ble;

/**
 * 按车辆标识保存的蓝牙连接
 */
public abstract class BleDevice {

    /**
     * @return 该车辆的 GATT 连接
     */
    public abstract BleDevice2 getDevice();

    /**
     * 与 getDevice 相同
     */
    public BleDevice2 getConnection() {
        return getDevice();
    }
}
